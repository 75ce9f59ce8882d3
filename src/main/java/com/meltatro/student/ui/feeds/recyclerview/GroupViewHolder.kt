/*
 * Fills a group row with its name, category list and logo. It forwards taps on the card to a
 * callback with the group's id and name.
 */
package com.meltatro.student.ui.feeds.recyclerview

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.R
import com.meltatro.student.ui.customviews.ItemLogo
import com.meltatro.student.ui.feeds.discover.groups.Group

class GroupViewHolder(
    itemView: View,
    private val onGroupClicked: (String, String) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val name: TextView = itemView.findViewById(R.id.name)
    private val categories: TextView = itemView.findViewById(R.id.categories)
    private val logo: ItemLogo = itemView.findViewById(R.id.logo)
    private val cardView: View =itemView.findViewById(R.id.group_list_item_cv)


    fun bind(group: Group) {
        name.text = group.name
        // Joins only the category names. For example, categories named Sport and Music give
        // "Sport, Music", and an empty list gives an empty string.
        categories.text = group.categories.map { it.name }.joinToString(", ")
        logo.setLogo(group.logo_url, group.name)

        // The listener is attached to the card view, not to itemView, so only taps inside the card
        // trigger the callback.
        cardView.setOnClickListener {
            onGroupClicked.invoke(group.id, group.name)
        }
    }
}
