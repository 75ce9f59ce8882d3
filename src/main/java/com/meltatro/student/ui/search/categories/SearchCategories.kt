/*
 * Describes one search category: identifier, numeric type, title and drawable resource.
 */
package com.meltatro.student.ui.search.categories

data class SearchCategories(
    val id: String,
    val type: Int,
    val title: String,
    val image: Int,
)
