/*
 * The 21-day window a pending pass ID has from its application: the time left is counted in days,
 * in hours on the last day, and the window is closed after it; only a pending pass has one. The
 * app counts UK days, so the test runs on London time.
 */
package com.meltatro.student.repos.models

import com.meltatro.student.utils.Optional
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class ProfilePassIdTimeLeftTest {

    private val defaultZone = TimeZone.getDefault()

    @Before
    fun londonTime() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"))

    @After
    fun restoreTime() = TimeZone.setDefault(defaultZone)

    private fun daysAgo(days: Int): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -days) }.time

    private fun timeLeft(status: PassIdStatus?, started: Date?): String? = Profile.Builder().apply {
        passStatus = if (status == null) Optional.empty() else Optional.of(status)
        passIdApplicationInitiationDate = if (started == null) Optional.empty() else Optional.of<Date?>(started)
    }.build().getPassIdTimeLeft()

    @Test
    fun aPendingPassHasTwentyOneDaysCountedDownToItsLastHours() {
        assertEquals("21 Days", timeLeft(PassIdStatus.PENDING, daysAgo(0)))
        assertEquals("2 Days", timeLeft(PassIdStatus.PENDING, daysAgo(19)))
        assertEquals("1 Day", timeLeft(PassIdStatus.PENDING_FDE, daysAgo(20)))
        val hoursLeft = 24 - Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        assertEquals(if (hoursLeft == 1) "1 Hour" else "$hoursLeft Hours", timeLeft(PassIdStatus.PENDING, daysAgo(21)))
        assertNull(timeLeft(PassIdStatus.PENDING, daysAgo(22)))
    }

    @Test
    fun onlyAPendingPassWithAnApplicationDateHasTimeLeft() {
        assertNull(timeLeft(PassIdStatus.APPROVED, daysAgo(3)))
        assertNull(timeLeft(PassIdStatus.REJECTED_DAYS_ELAPSED, daysAgo(3)))
        assertNull(timeLeft(null, daysAgo(3)))
        assertNull(timeLeft(PassIdStatus.PENDING, null))
    }
}
