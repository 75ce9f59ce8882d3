/*
 * A HomeFeed entry carrying a list of promoted slots, labelled by its type string.
 */
package com.meltatro.student.network.models

import com.meltatro.student.ui.feeds.home.model.HomeFeed
import com.meltatro.student.ui.feeds.home.model.PromotedSlots

data class HomeFeedPromotedSlots(
    override val type: String,
    val items: List<PromotedSlots>
) : HomeFeed()
