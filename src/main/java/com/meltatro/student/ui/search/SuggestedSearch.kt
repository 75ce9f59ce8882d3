/*
 * Carries the paid suggested search terms as plain strings.
 */
package com.meltatro.student.ui.search

data class SuggestedSearch(
    val paid: List<String>
)
