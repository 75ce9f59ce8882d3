/*
 * Plain data for one promoted slot, with the same four string fields.
 */
package com.meltatro.student.ui.feeds.home.model

data class PromotedSlots(
    val title: String,
    val image: String,
    val description: String,
    val url: String
)
