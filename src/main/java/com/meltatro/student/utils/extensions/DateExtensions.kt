/*
 * Date and time helpers built on SimpleDateFormat with the UK locale, which parse and format in
 * the London zone unless a zone id is passed in. The millisecond constants feed the relative-time
 * text and the day counts. The getDate overloads convert between strings and Date, and most other
 * helpers wrap them or build a new formatter on each call. On parse failure they log and return
 * null rather than throw.
 */
package com.meltatro.student.utils.extensions

import android.text.format.DateUtils
import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

/**
 * // 1 MINUTE = 60 SECOND -> 60 * 1000
 * // 1 HOUR   = 60 MINUTE -> 60 * 60 * 1000
 * // 1 DAY    = 24 HOUR   -> 24 * 60 * 60 * 1000
 * // 1 WEEK   = 7 DAY     -> 7 * 24 * 60 * 60 * 1000
 * // 1 MONTH  = 28 DAY    -> 28 * 24 * 60 * 60 * 1000
 * // 1 YEAR   = 12 MONTH  -> 12 * 28 * 24 * 60 * 60 * 1000
 *
 */

const val SECOND_MS = 1000L
const val MINUTE_MS = 60 * 1000L
const val HOUR_MS   = 60 * 60 * 1000L
const val DAY_MS    = 24 * 60 * 60 * 1000L
const val WEEK_MS   = 7 * 24 * 60 * 60 * 1000L
/**
 * A month is fixed at 28 days, so YEAR_MS covers 336 days.
 */
const val MONTH_MS  = 28 * 24 * 60 * 60 * 1000L
const val YEAR_MS   = 12 * 28 * 24 * 60 * 60 * 1000L

const val TIME_ZONE_UTC = "UTC"
const val TIME_ZONE = "Europe/London"
/**
 * This is read once at initialization, so later changes to the default zone are not seen.
 */
val LOCAL_TIME_ZONE: String = TimeZone.getDefault().id

const val DATE_FORMAT1 = "yyyy-MM-dd"
const val DATE_FORMAT2 = "yyyy-MM-dd'T'HH:mm:ss.SS'Z'"
const val DATE_FORMAT3 = "yyyy-MM-dd'T'HH:mm:ss'Z'"
const val DATE_FORMAT4 = "dd/MM/yyyy"
const val DATE_FORMAT5 = "MMMM d, yyyy" //January 1, 2020
const val DATE_FORMAT6 = "dd/MM/yy" //01/01/20
const val DATE_FORMAT7 = "hh:mm a" //12:00 AM
const val DATE_FORMAT8 = "HH:mm" //00:00


fun Date.getTimeAgo(startDate: Date): String {
    // The elapsed time is checked against rising thresholds, and counts use integer division: 75
    // minutes gives "an hour ago" and 3.5 hours gives "3 hours ago". A negative duration, where
    // startDate is after this date, gives "just now".
    val duration = this.time - startDate.time
    return if (duration < MINUTE_MS) "just now"
    else if (duration < 2 * MINUTE_MS) "a minute ago"
    else if (duration < 50 * MINUTE_MS) "${duration / MINUTE_MS} minutes ago"
    else if (duration < 90 * MINUTE_MS) "an hour ago"
    else if (duration < 24 * HOUR_MS) "${duration / HOUR_MS} hours ago"
    else if (duration < 48 * HOUR_MS) "yesterday"
    else if (duration < 7 * DAY_MS) "${duration / DAY_MS} days ago"
    else if (duration < 2 * WEEK_MS) "a week ago"
    else if (duration < 4 * WEEK_MS) "${duration / WEEK_MS} weeks ago"
    else if (duration < 2 * MONTH_MS) "a month ago"
    else if (duration < YEAR_MS) "${duration / MONTH_MS} months ago"
    else if (duration < 2 * YEAR_MS) "a year ago"
    else "${duration / YEAR_MS} years ago"
}

/**
 * Get the difference between two dates in days
 */
fun getDifferenceBetweenDates(
    startDate: Date,
    endDate: Date
): Int {
    val diffInMillisec: Long = endDate.time - startDate.time
    // The conversion truncates toward zero, so 47 hours gives 1 day.
    return TimeUnit.DAYS.convert(diffInMillisec, TimeUnit.MILLISECONDS).toInt()
}

fun getCurrentDate(dateFormat: String): Date? {
    return getDateWithoutTime(Date(), dateFormat)
}

fun getCurrentDateInString(dateFormat: String): String? {
    return getDate(Date(), dateFormat)
}

fun getDateFromStringDate(dateFormat: String, dateString: String): Date? {
    val dateFormatter = SimpleDateFormat(dateFormat, Locale.UK)
    return try {
        dateFormatter.parse(dateString)
    } catch (e: Exception) {
        Log.e("Date parse exception", e.message ?: "")
        null
    }
}

fun getDateWithoutTime(date: Date, dateFormat: String): Date? {
    val dateFormatter = SimpleDateFormat(dateFormat, Locale.UK)
    dateFormatter.timeZone = TimeZone.getTimeZone(TIME_ZONE)
    return try {
        // Formatting and then re-parsing with the same pattern drops every field the pattern
        // lacks; with DATE_FORMAT1 the result is midnight London time on that date.
        dateFormatter.parse(dateFormatter.format(date))
    } catch (e: Exception) {
        Log.e("Date parse exception", e.message ?: "")
        null
    }
}

fun getStringDateFromDate(dateFormat: String, date: Date): String? {
    return try {
        val dateFormatter = SimpleDateFormat(dateFormat, Locale.UK)
        dateFormatter.format(date)
    } catch (e: Exception) {
        null
    }
}

fun getFormattedStringDate(
    dateString: String,
    sourceDateFormat: String,
    targetDateFormat: String
): String? {
    val date = getDate(dateString, sourceDateFormat)
    return if (date != null) {
        getDate(date, targetDateFormat)
    } else {
        null
    }
}

fun checkValidDateFormat(dateString: String?, targetDateFormat: String): Boolean {
    val sdf = SimpleDateFormat(targetDateFormat, Locale.UK)
    sdf.timeZone = TimeZone.getTimeZone(TIME_ZONE)
    // Non-lenient parsing rejects out-of-range fields such as day 30 of February. A null string
    // throws, and the catch turns that into false.
    sdf.isLenient = false
    return try {
        sdf.parse(dateString)
        true
    } catch (e: Exception) {
        false
    }
}

fun getTimeRemaining(
    startDate: Date,
    endDate: Date,
    maxDays: Int
): String? {
    val startDateCalendar: Calendar = Calendar.getInstance()
    startDateCalendar.setTime(startDate)
    // Moving both ends to 23:59:59 of their own days makes the difference a count of calendar
    // days, whatever the times of day were.
    startDateCalendar[Calendar.HOUR_OF_DAY] = 23
    startDateCalendar[Calendar.MINUTE] = 59
    startDateCalendar[Calendar.SECOND] = 59
    val endDateCalendar: Calendar = Calendar.getInstance()
    endDateCalendar.setTime(endDate)
    endDateCalendar[Calendar.HOUR_OF_DAY] = 23
    endDateCalendar[Calendar.MINUTE] = 59
    endDateCalendar[Calendar.SECOND] = 59
    val diffInMillisec: Long = endDateCalendar.getTime().getTime() - startDateCalendar.getTime().getTime()
    val days = (diffInMillisec.toDouble() / DAY_MS).roundToLong()
    // A day count outside 0..maxDays gives null. With maxDays 7, an end date 3 days after the
    // start gives 7 − 3 = "4 Days". An end date exactly 7 days after gives the hours left in the
    // current local day, for example "9 Hours" at 15:00.
    return when {
        days in 0..maxDays -> {
            val n = days.toInt()
            if (n == maxDays) {
                val hrsLeft = 24 - Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                if (hrsLeft == 1) {
                    "$hrsLeft Hour"
                } else {
                    "$hrsLeft Hours"
                }
            } else {
                val daysLeft = maxDays - n
                if (daysLeft == 1) {
                    "$daysLeft Day"
                } else {
                    "$daysLeft Days"
                }
            }
        }
        else -> null
    }
}

fun getDate(date: Date, dateFormat: String, timeZone: String = TIME_ZONE): String? {
    val dateFormatter = SimpleDateFormat(dateFormat, Locale.UK)
    // The default zone is London, so the text shows London wall-clock time, not the device's.
    dateFormatter.timeZone = TimeZone.getTimeZone(timeZone)
    return try {
        dateFormatter.format(date)
    } catch (e: Exception) {
        null
    }
}

@JvmName("formatDate")
fun Date.getDate(dateFormat: String, timeZone: String = TIME_ZONE): String? = getDate(this, dateFormat, timeZone)

@JvmName("parseDate")
fun String.getDate(dateFormat: String, timeZone: String = TIME_ZONE): Date? = getDate(this, dateFormat, timeZone)

fun getDateUTC(date: String, dateFormat: String): Date? {
    return getDate(date, dateFormat, TIME_ZONE_UTC)
}

fun getDate(date: String, dateFormat: String, timeZone: String = TIME_ZONE): Date? {
    val dateFormatter = SimpleDateFormat(dateFormat, Locale.UK)
    // The zone decides which instant the wall-clock text maps to; a parse failure is logged and
    // gives null.
    dateFormatter.timeZone = TimeZone.getTimeZone(timeZone)
    return try {
        dateFormatter.parse(date)
    } catch (e: Exception) {
        Log.e("Date parse exception", e.message ?: "")
        null
    }
}

fun changeDateFormat(date: String): String? {
    // Both formatters use the device's default locale and zone, and they reorder a year-month-day
    // string into day/month/year.
    val inputFormat = SimpleDateFormat(DATE_FORMAT1)
    val outputFormat = SimpleDateFormat(DATE_FORMAT4)
    try {
        inputFormat.parse(date)?.let { return outputFormat.format(it) }
    } catch (e: ParseException) {
        Log.e("Date parse exception", e.message ?: "")
    }
    return null
}

fun Date.isToday(): Boolean {
    // DateUtils compares the time against the current day in the device's zone.
    return  DateUtils.isToday(time)
}
