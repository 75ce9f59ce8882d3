/*
 * The header row above a group's memberships: the group's logo, name and categories.
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships

import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.databinding.ItemMembershipHeaderBinding
import com.meltatro.student.repos.models.MembershipsHeader
import com.meltatro.student.utils.extensions.setVisible

/**
 * bind sets every field on each call, so a reused holder carries nothing over from an earlier
 * header.
 */
class MembershipsHeaderViewHolder(
    private val binding: ItemMembershipHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(header: MembershipsHeader) {
        with(binding) {
            itemlogoMembershipsGroupLogo.setLogo(header.groupLogoUrl, header.groupName)
            textMembershipsGroupName.text = header.groupName
            textMembershipsGroupCategory.text = header.groupCategories
            // The category line is hidden when the categories are null or empty; its text is set
            // either way.
            textMembershipsGroupCategory.setVisible(!header.groupCategories.isNullOrEmpty())
        }
    }
}
