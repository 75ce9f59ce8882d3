/*
 * Adapts Event entries of a mixed Item list using the regular search result layout. isForViewType
 * claims any Event, onCreateViewHolder builds a SearchEventsViewHolder around the inflated row and
 * the click callback, and onBindViewHolder forwards each Event to that holder's bind.
 */
package com.meltatro.student.ui.search.events

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.meltatro.student.R
import com.meltatro.student.repos.models.Event
import com.meltatro.student.ui.feeds.model.Item

class SearchEventsAdapterDelegate(
    private val inflater: LayoutInflater,
    private val onClick: (eventId: String, eventTitle: String) -> Unit
) : AbsListItemAdapterDelegate<Event, Item, SearchEventsViewHolder>() {

    /**
     * Only the item's type is checked; items and position are ignored.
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
        // The row layout is the only thing that separates this delegate's rows from the
        // all-results event rows.
        val view = inflater.inflate(R.layout.item_search_result_event, parent, false)
        return SearchEventsViewHolder(view, onClick)
    }
}
