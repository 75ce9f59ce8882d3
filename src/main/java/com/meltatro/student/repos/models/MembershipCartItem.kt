/*
 * A membership placed in the cart, listed as a feed Item keyed by membershipId and carrying its
 * group's name and logo.
 */
package com.meltatro.student.repos.models

import com.meltatro.student.ui.feeds.model.Item

data class MembershipCartItem(
    val groupId: String,
    val membershipId: String,
    val groupName: String,
    val membershipName: String,
    val logoUrl: String?,
    val price: Double
): Item {
    override val id: String
        get() = membershipId
}
