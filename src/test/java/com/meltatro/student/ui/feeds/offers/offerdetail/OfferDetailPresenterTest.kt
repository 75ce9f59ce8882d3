/*
 * OfferDetailPresenter as the offer screen gets it from the items graph, with an offer handed in
 * by a list and no request made: the end-time text steps from minutes to hours to days to a date,
 * and the list tags of the same OfferIndicatorRule follow their day thresholds.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail

import com.meltatro.student.setDeviceId
import com.meltatro.student.App
import com.meltatro.student.repos.models.RedemptionOptions
import com.meltatro.student.ui.feeds.RecordingView
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.ui.feeds.offers.TimeIndicator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OfferDetailPresenterTest {

    private val recorder = RecordingView(OfferDetailView::class.java)
    private lateinit var presenter: OfferDetailPresenter

    @Before
    fun setUp() {
        setDeviceId()
        val fragment = OfferDetailFragment()
        (RuntimeEnvironment.getApplication() as App).itemsComponent.inject(fragment)
        presenter = fragment.offerDetailPresenter
        presenter.onAttach(recorder.view)
    }

    private fun offer(endsInMillis: Long, method: RedemptionOptions.RedemptionMethod = RedemptionOptions.RedemptionMethod.ONLINE) =
        Offer("101", "20% off every pizza", Date(System.currentTimeMillis() - 30 * DAY), Date(System.currentTimeMillis() + endsInMillis),
            null, "b1", "Slice House", null, method, false)

    /** With no id or share URL the presenter shows the handed-in offer and asks the server nothing. */
    private fun endTimeText(endsInMillis: Long): Any? {
        recorder.clear()
        presenter.onViewLoaded(offer = offer(endsInMillis))
        return recorder.args("setTimeIndicator").single()[0]
    }

    @Test
    fun endTimeTextStepsFromMinutesToHoursToDaysToTheDate() {
        assertEquals("Ends in 30 mins", endTimeText(30 * MINUTE + 10_000))
        // 59.7 minutes round to a whole hour.
        assertEquals("Ends in 1 hrs", endTimeText(59 * MINUTE + 42_000))
        assertEquals("Ends in 5 hrs", endTimeText(5 * HOUR + 5 * MINUTE))
        assertEquals("Ends in 6 days", endTimeText(6 * DAY + HOUR))

        val inTenDays = 10 * DAY + HOUR
        val london = SimpleDateFormat("dd/MM/yy", Locale.UK).apply { timeZone = TimeZone.getTimeZone("Europe/London") }
        val text = endTimeText(inTenDays) as String
        assertTrue(text, text == "Ends " + london.format(Date(System.currentTimeMillis() + inTenDays)))
    }

    @Test
    fun listTagsFollowTheDayThresholds() {
        val rule = presenter.offerIndicatorRule
        val now = System.currentTimeMillis()
        assertEquals(TimeIndicator.ENDING_SOON_OFFER, rule.getTimeIndicator(Date(now + 6 * DAY + HOUR)))
        assertEquals(TimeIndicator.LIMITED_PERIOD_OFFER, rule.getTimeIndicator(Date(now + 7 * DAY + HOUR)))
        assertEquals(TimeIndicator.LIMITED_PERIOD_OFFER, rule.getTimeIndicator(Date(now + 89 * DAY + HOUR)))
        assertNull(rule.getTimeIndicator(Date(now + 90 * DAY + HOUR)))

        assertTrue(rule.isOfferNewAndNotExclusive(Date(now - 6 * DAY - HOUR), false))
        assertFalse("exclusive offers get their own tag", rule.isOfferNewAndNotExclusive(Date(now - DAY), true))
        assertFalse(rule.isOfferNewAndNotExclusive(Date(now - 7 * DAY - HOUR), false))
    }

    private companion object {
        const val MINUTE = 60_000L
        const val HOUR = 60 * MINUTE
        const val DAY = 24 * HOUR
    }
}
