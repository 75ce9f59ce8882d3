/*
 * These are the tags that OfferIndicatorRule.getTimeIndicator returns for an offer's remaining
 * time.
 */
package com.meltatro.student.ui.feeds.offers

/**
 * An [Enum] class defining a set of [TimeIndicator]
 */
enum class TimeIndicator {
    ENDING_SOON_OFFER,
    LIMITED_PERIOD_OFFER
}
