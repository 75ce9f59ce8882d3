/*
 * The main screen's default tab, the home feed, with its real presenter against the local backend:
 * the signed-in user sees the carousel, the news and a row for each featured category, and tapping
 * an offer in a row opens that offer's detail screen.
 */
package com.meltatro.student.ui.feeds.home

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.ui.feeds.offers.offerdetail.OfferDetailFullScreenActivity
import com.meltatro.student.ui.feeds.signIn
import com.meltatro.student.ui.waitUntil
import com.meltatro.student.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun theHomeFeedShowsItsSectionsAndOpensTheOfferTapped() {
        signIn(BackendHarness.signedInUser())
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()

        val carousel = main.findViewById<RecyclerView>(R.id.rv_promoted_slots)
        val news = main.findViewById<RecyclerView>(R.id.rv_news_slots)
        val categories = main.findViewById<ViewGroup>(R.id.featured_offers_list)
        waitUntil("the home feed") {
            carousel.adapter?.itemCount == 2 && news.adapter?.itemCount == 2 && categories.childCount == 3
        }
        assertTrue(visibleTexts(categories).containsAll(listOf("Food & Drink", "Fashion", "Tech")))

        // The first category's row loads its own offers; laid out as on a screen, its first offer is tapped.
        val row = categories.getChildAt(0).findViewById<RecyclerView>(R.id.category_items)
        waitUntil("the category's offers") { row.isShown && (row.adapter?.itemCount ?: 0) > 0 }
        row.measure(0, 0)
        row.layout(0, 0, 1000, 2000)
        row.getChildAt(0).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OfferDetailFullScreenActivity::class.java.name, next.component!!.className)
        assertEquals("1", next.getStringExtra("category_id"))
        assertEquals("101", next.getStringExtra("offer_id"))
    }
}
