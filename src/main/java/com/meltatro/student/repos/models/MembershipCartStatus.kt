/*
 * The cart states of a membership: available to add, in the cart, or awaiting approval.
 */
package com.meltatro.student.repos.models

enum class MembershipCartStatus {
    AVAILABLE,
    IN_CART,
    AWAITING_APPROVAL
}
