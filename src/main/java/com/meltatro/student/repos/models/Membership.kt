/*
 * A membership offer shown as a feed Item whose id is its membershipId; its cart status is
 * AVAILABLE unless another is given.
 */
package com.meltatro.student.repos.models

import com.meltatro.student.ui.feeds.model.Item

data class Membership(
    val membershipId: String,
    val name: String,
    val description: String,
    val price: Double,
    val cartStatus: MembershipCartStatus = MembershipCartStatus.AVAILABLE
): Item {
    override val id: String
        get() = membershipId
}
