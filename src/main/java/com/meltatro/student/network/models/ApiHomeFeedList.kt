/*
 * Holds the home feed items delivered under a response's data field.
 */
package com.meltatro.student.network.models

import com.meltatro.student.ui.feeds.home.model.HomeFeed

data class ApiHomeFeedList(
    val data: List<HomeFeed>
)
