/*
 * Decides which tag and end-time text an offer gets by measuring how far now is from its start or
 * end date. Every public method passes the current time and a Date to the private getDiff, which
 * turns the absolute millisecond gap into a rounded count of minutes, hours or days and compares
 * it with the thresholds below. Each getDiff call makes its own Date(), so the branches of one
 * method may see slightly different instants.
 */
package com.meltatro.student.ui.feeds.offers

import com.meltatro.student.utils.extensions.getDate
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * A set of dependency free functions on handling a set of rules to define
 * what type of Indicator Tag is to be shown on an Offer
 * */

class OfferIndicatorRule {

    /**
     * Indicates if an offer's age since it is shown to the user is less than 7 days AND it is not exclusive
     * @param offerStartDate a [Date] value since when the offer was created
     * @param isExclusive a [Boolean] that defines the offer as exclusive to the user
     * @return [Boolean] true if the offer is not exclusive and [offerStartDate] is less than 7 days from current date
     */
    fun isOfferNewAndNotExclusive(offerStartDate: Date, isExclusive:Boolean): Boolean {
        // The gap is rounded to the nearest day, so a start 6 days 11 hours ago counts as 6 and
        // passes, while 6 days 12 hours counts as 7 and fails.
        return (!isExclusive) && getDiff(TimeUnit.DAYS, offerStartDate, Date()) < 7
    }

    /**
     * Unit sizes in milliseconds as Int; DAY is 86,400,000, still within Int range, and getDiff
     * divides a Double by them so fractions survive until rounding.
     */
    private val SECOND = 1000
    private val MINUTE = SECOND * 60
    private val HOUR = MINUTE * 60
    private val DAY = HOUR * 24

    /**
     * defines the number of days below which an offer left before expiring is
     * labeled as an [TimeIndicator.ENDING_SOON_OFFER] [TimeIndicator]
     * The [Long] value is returned from [getDiff] value and is an integer
     */
    private val END_DAY_OF_WEEK = 7

    /**
     * defines the number of hours below which the remaining time of an offer is
     * shown in hours
     * The [Long] value is returned from [getDiff] value and is an integer
     */
    private val END_HOUR_OF_DAY = 24

    /**
     * defines the maximum number of days an offer may have left before expiring for it to be
     * labeled as an [TimeIndicator.LIMITED_PERIOD_OFFER] [TimeIndicator]
     * The [Long] value is returned from [getDiff] value and is an integer
     */
    private val END_DAY_OF_QUARTER = 89

    /**
     * defines the number of minutes below which the remaining time of an offer is
     * shown in minutes
     * The [Long] value is returned from [getDiff] value and is an integer
     */
    private val END_MINUTE_OF_HOUR = 60

    /**
     * Returns the [TimeIndicator] for an offer based on the days left until it expires
     * @param offerEndDate a [Date] value since when the offer expires
     * @return [TimeIndicator] an [Enum] value representing a specific currentDate tag, or null if none applies
     */
    fun getTimeIndicator(offerEndDate: Date): TimeIndicator? {
        // Under 7 days gives ENDING_SOON_OFFER, 7 to 89 gives LIMITED_PERIOD_OFFER, and 90 or more
        // gives null; for example, 6.6 days rounds to 7 and is labeled limited period.
        return when (true) {
            (getDiff(TimeUnit.DAYS, Date(), offerEndDate) < END_DAY_OF_WEEK) ->
                TimeIndicator.ENDING_SOON_OFFER
            (getDiff(TimeUnit.DAYS, Date(), offerEndDate) in END_DAY_OF_WEEK..END_DAY_OF_QUARTER) ->
                TimeIndicator.LIMITED_PERIOD_OFFER
            else ->
                null
        }
    }

    /**
     * Returns a difference between two dates
     * @param factor the unit of time factor we want
     * @param initialDate date we want the diff to start
     * @param endDate date we want the diff to end
     * @return difference from [Long]
     */
    private fun getDiff(factor: TimeUnit, initialDate: Date, endDate: Date): Long {
        val currentMilliseconds = endDate.time
        val initialMilliseconds = initialDate.time

        // The absolute value makes the order of the two dates irrelevant, so an end date already
        // passed yields the same count as one equally far ahead.
        val millis = abs(currentMilliseconds - initialMilliseconds)

        // Only MINUTES, HOURS and DAYS are converted, and any other unit returns 0; ties round up,
        // so 90 seconds gives 2 minutes.
        return when (factor) {
            TimeUnit.MINUTES -> {
                (millis.toDouble() / MINUTE).roundToLong()
            }
            TimeUnit.HOURS -> {
                (millis.toDouble() / HOUR).roundToLong()
            }
            TimeUnit.DAYS -> {
                (millis.toDouble() / DAY).roundToLong()
            }
            else -> 0
        }
    }

    /**
     * Returns a text describing when the offer ends, in minutes, hours, days or as a `"dd/MM/yy"` date
     */
    fun getEndsInDuration(offerEndDate: Date): String {
        return when {
            // Checks run from the finest unit up, each falling through once it reaches its limit:
            // 59.6 minutes rounds to 60, skips the minute text and shows Ends in 1 hrs, and at 7
            // rounded days the text becomes the dd/MM/yy end date.
            getDiff(TimeUnit.MINUTES, Date(), offerEndDate) < END_MINUTE_OF_HOUR -> {
                "Ends in ${getDiff(TimeUnit.MINUTES, Date(), offerEndDate)} mins"
            }
            getDiff(TimeUnit.HOURS, Date(), offerEndDate) < END_HOUR_OF_DAY -> {
                "Ends in ${getDiff(TimeUnit.HOURS, Date(), offerEndDate)} hrs"
            }
            getDiff(TimeUnit.DAYS, Date(), offerEndDate) < END_DAY_OF_WEEK -> {
                "Ends in ${getDiff(TimeUnit.DAYS, Date(), offerEndDate)} days"
            }
            else -> {
                "Ends ${offerEndDate.getDate("dd/MM/yy")}"
            }
        }

    }
}
