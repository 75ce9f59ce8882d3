/*
 * One section of the home feed (promoted slots, categories or news), told apart by its type
 * string, one of HomeFeedDataType's.
 */
package com.meltatro.student.ui.feeds.home.model

abstract class HomeFeed {
    abstract val type: String
}
