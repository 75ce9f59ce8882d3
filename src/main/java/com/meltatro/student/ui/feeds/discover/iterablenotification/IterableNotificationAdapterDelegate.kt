/*
 * Renders IterableNotification entries inside a list of general Item values. isForViewType claims
 * only those entries, and onBindViewHolder binds each one with a fixed placeholder image. Every
 * view holder gets the click listener passed to this delegate's constructor.
 */
package com.meltatro.student.ui.feeds.discover.iterablenotification

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.meltatro.student.R
import com.meltatro.student.databinding.ItemIterableNotificationBinding
import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.ui.notifications.IterableNotification

class IterableNotificationAdapterDelegate(private val listener: (title: String, url: String, id: String) -> Unit) :
    AbsListItemAdapterDelegate<IterableNotification, Item, IterableNotificationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup) = IterableNotificationViewHolder(
        ItemIterableNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        listener,
    )

    /**
     * Any Item that is not an IterableNotification is left for the list's other delegates.
     */
    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int) = item is IterableNotification

    override fun onBindViewHolder(item: IterableNotification, viewHolder: IterableNotificationViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item, R.drawable.offer_placeholder)
    }
}
