/*
 * Checks that the date extensions format and parse in London time or in a given zone, give null
 * for text that is not a date, and that prices in pounds drop the pence only when whole.
 */
package com.meltatro.student.utils.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DateAndPriceFormatTest {

    @Test
    fun datesAreShownAndReadInLondonTime() {
        // 23:30 UTC on 1 July is already 2 July in London (BST).
        val instant = Date(1625182200000L)
        assertEquals("02/07/2021 00:30", instant.getDate("dd/MM/yyyy HH:mm"))
        // Parsing the London text gives back the same instant, so formatting and parsing
        // round-trip.
        assertEquals(instant, "02/07/2021 00:30".getDate("dd/MM/yyyy HH:mm"))
        assertEquals("01/07/2021 23:30", getDate(instant, "dd/MM/yyyy HH:mm", TIME_ZONE_UTC))
        assertNull("not a date".getDate(DATE_FORMAT1))
    }

    @Test
    fun wholePricesDropThePenceOthersKeepThem() {
        assertEquals("£5", 5.0.getPriceFormat())
        assertEquals("£5", 5.0.priceFormat)
        assertEquals("£5.50", 5.5.getPriceFormat())
    }
}
