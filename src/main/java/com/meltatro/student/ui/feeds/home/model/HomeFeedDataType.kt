/*
 * Pairs each home feed section with a fixed type string.
 */
package com.meltatro.student.ui.feeds.home.model

enum class HomeFeedDataType(val type :String){
    PROMOTED_SLOTS("homeCarousel"),
    CATEGORIES("categories"),
    NEWS("news")
}
