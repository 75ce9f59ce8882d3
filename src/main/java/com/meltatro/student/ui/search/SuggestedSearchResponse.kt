/*
 * Wraps the suggested searches under a single suggested field.
 */
package com.meltatro.student.ui.search

data class SuggestedSearchResponse(
    val suggested: SuggestedSearch
)
