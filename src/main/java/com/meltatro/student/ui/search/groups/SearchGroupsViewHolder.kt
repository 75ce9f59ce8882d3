/*
 * Fills one group search row with logo, name and categories, and reports taps with the group's id
 * and name. Views are resolved once per holder, and bind rewrites them for each group shown in
 * that holder.
 */
package com.meltatro.student.ui.search.groups

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.R
import com.meltatro.student.ui.customviews.ItemLogo
import com.meltatro.student.ui.feeds.discover.groups.Group

class SearchGroupsViewHolder(
    itemView: View,
    private val onClick: (groupId: String, groupTitle: String) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val groupLogo: ItemLogo = itemView.findViewById(R.id.group_logo)
    private val groupCategories: TextView = itemView.findViewById(R.id.group_categories)
    private val groupName: TextView = itemView.findViewById(R.id.group_name)

    fun bind(group: Group) {
        groupLogo.setLogo(group.logo_url, group.name)
        groupName.text = group.name
        // Category names are comma-joined, so names Sports and Music give "Sports, Music". A null
        // list or an empty list sets empty text.
        groupCategories.text = group.categories?.let { categories ->
            categories.map { it.name }.joinToString(", ")
        } ?: ""
        itemView.setOnClickListener {
            onClick(group.id, group.name)
        }
    }
}
