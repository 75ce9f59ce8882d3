/*
 * A category a feed Group belongs to; Group.filterByCategoryId matches groups on its id.
 */
package com.meltatro.student.ui.feeds.discover.groups

data class Category(
    val id: String,
    val name: String?
)
