/*
 * Claims the MembershipsHeader item in a mixed Item list, inflates a header row for it and hands
 * the item to MembershipsHeaderViewHolder.bind. It sits beside MembershipsAdapterDelegate in one
 * adapter, and each delegate draws only the items whose type it matches.
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.meltatro.student.databinding.ItemMembershipHeaderBinding
import com.meltatro.student.repos.models.MembershipsHeader
import com.meltatro.student.ui.feeds.model.Item

class MembershipsHeaderAdapterDelegate :
    AbsListItemAdapterDelegate<MembershipsHeader, Item, MembershipsHeaderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): MembershipsHeaderViewHolder {
        val binding = ItemMembershipHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MembershipsHeaderViewHolder(binding)
    }

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean =
        item is MembershipsHeader

    /**
     * Payloads are not used; every bind passes the full header item to the holder.
     */
    override fun onBindViewHolder(item: MembershipsHeader, viewHolder: MembershipsHeaderViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }
}
