/*
 * A HomeFeed entry carrying a list of news slots, labelled by its type string.
 */
package com.meltatro.student.network.models

import com.meltatro.student.ui.feeds.home.model.HomeFeed
import com.meltatro.student.ui.feeds.home.model.NewsSlots

data class HomeFeedNewsSlots(
    override val type: String,
    val items: List<NewsSlots>
) : HomeFeed()
