/*
 * Decides, per user, whether the pass upsell may be shown, using a weekly window kept in a
 * SharedPreferences file named by the MD5 of the user's email. The first call creates the stored
 * week start. Once it is more than 7 days old, it is rolled forward in 7-day steps. It is paired
 * with a shown-this-week flag that the check itself sets.
 */
package com.meltatro.student.utils.helper

import com.meltatro.student.utils.extensions.DAY_MS
import com.meltatro.student.utils.extensions.getCurrentDate
import com.meltatro.student.utils.extensions.getCurrentDateInString
import com.meltatro.student.utils.extensions.getDateFromStringDate
import com.meltatro.student.utils.extensions.toMD5
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey.PASS_UP_SELL_INTERACTION_COUNT
import com.meltatro.student.utils.localstorage.StorageKey.PASS_UP_SELL_IS_SHOWN_IN_WEEK
import com.meltatro.student.utils.localstorage.StorageKey.PASS_UP_SELL_WEEK_DATE
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class PassIdUpsellHelper @Inject constructor(
    val localStorage: LocalStorage
) {

    /**
     * This is not a pure query: a true result also sets the shown flag, so a second call in the
     * same week returns false.
     */
    fun isShowPassIdUpsell(email: String): Boolean {
        // show pass upsell at most once a week while the interaction count is below 3
        val emailMD5 = email.toMD5()
        val interactionCount = localStorage.getIntNonSession(PASS_UP_SELL_INTERACTION_COUNT, emailMD5)
        var weekWiseDate = localStorage.getStringNonSession(PASS_UP_SELL_WEEK_DATE, emailMD5)
        if (weekWiseDate == null) {
            weekWiseDate = getCurrentDateInString("dd/MM/yyyy")
            localStorage.putStringNonSession(PASS_UP_SELL_WEEK_DATE, weekWiseDate, emailMD5)
        }

        val durationInMillis = getCurrentDate("dd/MM/yyyy")?.let { currentDate ->
            getDateFromStringDate("dd/MM/yyyy", weekWiseDate.toString())?.let { weekDate ->
               (currentDate.time - weekDate.time)
            }
        }

        // Whole days come from truncating division, so 9.5 days of millis gives 9. If either date
        // is null, the value is -1 and no rollover happens.
        val weekDurationInDays = if(durationInMillis != null) (durationInMillis / DAY_MS).toInt() else -1
        // Only 8 or more whole days trigger rollover; exactly 7 keeps the current week.
        if(weekDurationInDays > 7){
            // The week has finished now:
            // move the week date forward by 7 days
            // and set the shown-in-week flag back to false
            weekWiseDate = getCalculatedWeekDay(weekWiseDate.toString())

            localStorage.putBooleanNonSession(PASS_UP_SELL_IS_SHOWN_IN_WEEK, false, emailMD5)
            localStorage.putStringNonSession(PASS_UP_SELL_WEEK_DATE, weekWiseDate, emailMD5)
        }
        val isShownInWeek = localStorage.getBooleanNonSession(PASS_UP_SELL_IS_SHOWN_IN_WEEK, false, emailMD5)
        // interactionCount reads 0 when never stored, so a new user qualifies while the flag is
        // unset.
        return if(interactionCount < 3 && isShownInWeek == false) {
            localStorage.putBooleanNonSession(PASS_UP_SELL_IS_SHOWN_IN_WEEK, true, emailMD5)
            true
        } else false
    }

    /**
     * Adds 7 days and recurses until the result is at most 7 days before today. For example, start
     * 01/01 with today 20/01 gives 08/01 (12 days back, so it recurses), then 15/01 (5 days back),
     * which is returned.
     */
    private fun getCalculatedWeekDay(weekDate: String): String? {
        val calendar: Calendar? = Calendar.getInstance()
        calendar?.let {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.UK)
            val date = sdf.parse(weekDate)
            calendar.time = date ?: Date()
            calendar.add(Calendar.DATE, 7)  // number days to add
            val recalculatedDate = calendar.time

            val durationInMillis = getCurrentDate("dd/MM/yyyy")?.let { currentDate ->
                (currentDate.time - recalculatedDate.time)
            }
            val finalDuration = if(durationInMillis != null) (durationInMillis / DAY_MS).toInt() else -1

            return if(finalDuration > 7) {
                getCalculatedWeekDay(sdf.format(recalculatedDate))
            } else sdf.format(recalculatedDate)
        }
        return null
    }
}
