/*
 * Lets a delegating list adapter show Group entries. It claims any Item that is a Group, inflates
 * the item_group row and binds it through GroupViewHolder. The click callback, which takes the
 * group's id and name, is handed to every holder it creates.
 */
package com.meltatro.student.ui.feeds.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.meltatro.student.R
import com.meltatro.student.ui.feeds.discover.groups.Group
import com.meltatro.student.ui.feeds.model.Item

class GroupAdapterDelegate(
    private val inflater: LayoutInflater,
    private val onGroupClicked: (String, String) -> Unit
) : AbsListItemAdapterDelegate<Group, Item, GroupViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): GroupViewHolder {
        val view: View = inflater.inflate(R.layout.item_group, parent, false)
        return GroupViewHolder(view, onGroupClicked)
    }

    /**
     * Only the item's type is checked, so every Group in a mixed Item list is routed here whatever
     * its position.
     */
    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean {
        return (item is Group)
    }

    /**
     * The payloads are ignored, so a partial update rebinds the whole row.
     */
    override fun onBindViewHolder(item: Group, viewHolder: GroupViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }
}
