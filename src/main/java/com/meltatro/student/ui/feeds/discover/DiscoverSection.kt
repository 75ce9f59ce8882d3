/*
 * Names the four sections the discover feed can be in.
 */
package com.meltatro.student.ui.feeds.discover

enum class DiscoverSection {
    ALL,
    OFFERS,
    EVENTS,
    GROUPS
}
