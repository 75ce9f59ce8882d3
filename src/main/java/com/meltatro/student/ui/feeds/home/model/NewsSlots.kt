/*
 * Plain data for one news item: title, image, description and url strings.
 */
package com.meltatro.student.ui.feeds.home.model

data class NewsSlots(
    val title: String,
    val image: String,
    val description: String,
    val url: String
)
