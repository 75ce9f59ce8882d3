/*
 * Draws MembershipSummary entries in the shared Item list. It claims items by type, inflates a
 * summary row with the inflater passed to its constructor, and leaves the filling of that row to
 * MembershipSummaryViewHolder.bind.
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.meltatro.student.R
import com.meltatro.student.repos.models.MembershipSummary
import com.meltatro.student.ui.feeds.model.Item

class MembershipSummaryAdapterDelegate(
    private val inflater: LayoutInflater
) :
    AbsListItemAdapterDelegate<MembershipSummary, Item, MembershipSummaryViewHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is MembershipSummary
    }

    override fun onCreateViewHolder(parent: ViewGroup): MembershipSummaryViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself. Passing parent still
        // lets the row's layout params be resolved.
        val view = inflater.inflate(R.layout.item_group_membership_summary, parent, false)
        return MembershipSummaryViewHolder(view)
    }

    override fun onBindViewHolder(
        item: MembershipSummary,
        viewHolder: MembershipSummaryViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

}
