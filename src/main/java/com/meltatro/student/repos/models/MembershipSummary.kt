/*
 * Holds one membership row for a list, pairing the membership with its group's name and logo.
 */
package com.meltatro.student.repos.models

import com.meltatro.student.ui.feeds.model.Item

/**
 * List items for memberships
 */
data class MembershipSummary(
    val membershipId: String,
    val membershipName: String,
    val groupName: String,
    val grouplogoUrl: String
) :
    Item {
    /**
     * The membership id doubles as the Item id, so rows with the same membershipId share an id.
     */
    override val id: String
        get() = membershipId
}
