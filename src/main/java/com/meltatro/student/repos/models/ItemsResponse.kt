/*
 * One page of feed items (offers, events, groups and nudges, in the server's order) with the page
 * number and the number of pages; ItemsDeserializer turns the "items" array into feed Items.
 */
package com.meltatro.student.repos.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.meltatro.student.network.deserializer.ItemsDeserializer
import com.meltatro.student.ui.feeds.model.Item

data class ItemsResponse(
    @JsonAdapter(ItemsDeserializer::class)
    val items: List<Item>,
    val page: Int = 1,
    @SerializedName("total_pages")
    val totalPages: Int = 1
) {
    val isLastPage: Boolean
        get() = page >= totalPages
}
