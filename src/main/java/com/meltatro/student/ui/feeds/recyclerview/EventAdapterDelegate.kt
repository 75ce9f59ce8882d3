/*
 * Lets a delegating list adapter show Event entries: it claims any Item that is an Event, inflates
 * the item_event row and binds it through EventViewHolder, which reports taps with the event's id
 * and title.
 */
package com.meltatro.student.ui.feeds.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.meltatro.student.R
import com.meltatro.student.repos.models.Event
import com.meltatro.student.ui.feeds.model.Item

class EventAdapterDelegate(
    private val inflater: LayoutInflater,
    private val listener: EventClickListener
) : AbsListItemAdapterDelegate<Event, Item, EventViewHolder>() {

    fun interface EventClickListener {
        fun onEventClick(id: String, title: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup): EventViewHolder =
        EventViewHolder(inflater.inflate(R.layout.item_event, parent, false), listener)

    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean = item is Event

    override fun onBindViewHolder(item: Event, viewHolder: EventViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }
}
