/*
 * A HomeFeed entry carrying a list of categories, labelled by its type string.
 */
package com.meltatro.student.network.models

import com.meltatro.student.ui.feeds.home.model.HomeFeed
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category

data class HomeCategoriesFeed(
    override val type: String,
    val items: List<Category>
) : HomeFeed()
