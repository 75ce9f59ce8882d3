/*
 * Adapts Event entries of a mixed Item list for the all-results search list. The adapter asks
 * isForViewType to claim a row, onCreateViewHolder inflates the all-results event layout and pairs
 * it with the click callback, and onBindViewHolder passes the already-cast Event to the holder to
 * fill.
 */
package com.meltatro.student.ui.search.events

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.meltatro.student.R
import com.meltatro.student.repos.models.Event
import com.meltatro.student.ui.feeds.model.Item

class SearchAllEventsAdapterDelegate(
    private val inflater: LayoutInflater,
    private val onClick: (eventId: String, eventTitle: String) -> Unit
) : AbsListItemAdapterDelegate<Event, Item, SearchEventsViewHolder>() {

    /**
     * Matches on type alone; the surrounding items and the position play no part.
     */
    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is Event
    }

    override fun onBindViewHolder(
        item: Event,
        viewHolder: SearchEventsViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): SearchEventsViewHolder {
        // Passing parent with attachToRoot false applies the parent's layout params without
        // attaching, which RecyclerView requires because it attaches rows itself.
        val view = inflater.inflate(R.layout.item_search_all_result_event, parent, false)
        return SearchEventsViewHolder(view, onClick)
    }
}
