/*
 * Holds a search term paired with an optional type, which may be null.
 */
package com.meltatro.student.ui.search

data class Search(
    val term: String,
    val type: String?
)
