/*
 * Fixed set of offer filter choices, each carrying a string key.
 */
package com.meltatro.student.ui.feeds.offers.filter

enum class OfferFilter(val key: String) {
    ONLINE("online")
}
