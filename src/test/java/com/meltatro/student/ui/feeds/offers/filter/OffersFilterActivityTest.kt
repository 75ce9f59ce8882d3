/*
 * The offers filter through OffersFilterActivity and its real presenter against the local backend:
 * choosing Online closes the screen as applied, and the category the offers list reloads then
 * holds its online offers alone.
 */
package com.meltatro.student.ui.feeds.offers.filter

import android.app.Activity
import android.view.View
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.repos.models.ItemsResponse
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.ui.feeds.offers.OffersFragment
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category
import com.meltatro.student.ui.feeds.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OffersFilterActivityTest {

    @Test
    fun choosingOnlineReloadsTheCategoryWithoutItsInStoreOffers() {
        signIn(BackendHarness.signedInUser())
        val filter = Robolectric.buildActivity(OffersFilterActivity::class.java).setup().get()
        filter.findViewById<View>(R.id.radio_online).performClick()
        assertTrue(filter.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)

        // The list reloads its category through the session's OffersRepo.
        val offers = OffersFragment().also { (RuntimeEnvironment.getApplication() as App).itemsComponent.inject(it) }.offersRepo
        val page = BackendHarness.await<Any> { done -> offers.getItems(Category(1, "Food & Drink"), 1, { done(it) }, { done(it) }) }
        assertEquals(listOf("Free coffee with any cake"), (page as ItemsResponse).items.filterIsInstance<Offer>().map { it.title })
    }
}
