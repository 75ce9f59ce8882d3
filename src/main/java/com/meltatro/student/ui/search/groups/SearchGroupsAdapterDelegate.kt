/*
 * Adapts Group entries of a mixed Item list using the regular group result layout. isForViewType
 * selects Group items, onCreateViewHolder builds the holder from the inflated row plus callback,
 * and onBindViewHolder delegates all view filling to SearchGroupsViewHolder.bind.
 */
package com.meltatro.student.ui.search.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.meltatro.student.R
import com.meltatro.student.ui.feeds.discover.groups.Group
import com.meltatro.student.ui.feeds.model.Item

class SearchGroupsAdapterDelegate(
    private val inflater: LayoutInflater,
    private val onClick: (groupId: String, groupTitle: String) -> Unit
) : AbsListItemAdapterDelegate<Group, Item, SearchGroupsViewHolder>() {

    /**
     * Type check only; the items list and position are not consulted.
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
        // The inflated layout is the only difference from the all-results group rows, so it must
        // provide the same view ids.
        val view = inflater.inflate(R.layout.item_search_result_group, parent, false)
        return SearchGroupsViewHolder(view, onClick)
    }
}
