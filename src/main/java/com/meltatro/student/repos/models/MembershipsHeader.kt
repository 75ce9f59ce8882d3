/*
 * Holds the group shown above its memberships in a list; its categories and logo may be null.
 */
package com.meltatro.student.repos.models

import com.meltatro.student.ui.feeds.model.Item

/**
 * Header item for memberships
 */
data class MembershipsHeader(
    val groupId: String,
    val groupName: String,
    val groupCategories: String?,
    val groupLogoUrl: String?
) : Item {
    /**
     * The group id serves as the Item id.
     */
    override val id: String
        get() = groupId
}
