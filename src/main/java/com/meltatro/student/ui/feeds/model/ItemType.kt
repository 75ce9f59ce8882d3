/*
 * Enumerates feed item kinds, each carrying a lowercase string value in its type property.
 */
package com.meltatro.student.ui.feeds.model

/**
 * An enum class for the different item types in the Feeds
 */

enum class ItemType(val type: String) {
    OFFER("offer"),
    EVENT("event"),
    NUDGE("nudge"),
    GROUP("group"),
    ALL("all")
}
