/*
 * Adapts Group entries of a mixed Item list for the all-results search list. The adapter claims
 * Group items, inflates the all-results group layout, wraps it in a SearchGroupsViewHolder
 * carrying the click callback, and hands each Group to that holder's bind.
 */
package com.meltatro.student.ui.search.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.meltatro.student.R
import com.meltatro.student.ui.feeds.discover.groups.Group
import com.meltatro.student.ui.feeds.model.Item

class SearchAllGroupsAdapterDelegate(
    private val inflater: LayoutInflater,
    private val onClick: (groupId: String, groupTitle: String) -> Unit
) : AbsListItemAdapterDelegate<Group, Item, SearchGroupsViewHolder>() {

    /**
     * Only the runtime type decides; position and neighbours are unused.
     */
    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is Group
    }

    override fun onBindViewHolder(
        item: Group,
        viewHolder: SearchGroupsViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): SearchGroupsViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = inflater.inflate(R.layout.item_search_all_result_group, parent, false)
        return SearchGroupsViewHolder(view, onClick)
    }
}
