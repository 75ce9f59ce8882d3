/*
 * Holds cart items in a string-keyed map, which may be null.
 */
package com.meltatro.student.repos.models

data class MembershipCartItemsWrapper(
    val membershipCartItems: Map<String, MembershipCartItem>?
)
