/*
 * Saving offers from the offer screen (OfferDetailPresenter.onFavourite) and listing them on My
 * Offers (MyOffersPresenter), both from the items graph over the one session MyOffersRepository:
 * saved offers are listed, removing one prunes just that row, removing the last empties the list,
 * and another user's saved offers are not shown.
 */
package com.meltatro.student.ui.myoffers

import com.meltatro.student.setDeviceId
import com.meltatro.student.App
import com.meltatro.student.repos.models.RedemptionOptions
import com.meltatro.student.ui.feeds.RecordingView
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.ui.feeds.offers.offerdetail.OfferDetailFragment
import com.meltatro.student.ui.feeds.offers.offerdetail.OfferDetailPresenter
import com.meltatro.student.ui.feeds.offers.offerdetail.OfferDetailView
import com.meltatro.student.ui.myoffers.model.MyOffer
import com.meltatro.student.utils.localstorage.StorageKey
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyOffersPresenterTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val detail = RecordingView(OfferDetailView::class.java)
    private lateinit var detailPresenter: OfferDetailPresenter

    @Before
    fun setUp() {
        setDeviceId()
        signIn("ann@uni.example")
        val fragment = OfferDetailFragment()
        app.itemsComponent.inject(fragment)
        detailPresenter = fragment.offerDetailPresenter
        detailPresenter.onAttach(detail.view)
    }

    private fun signIn(email: String) =
        app.appComponent.localStorage().putString(StorageKey.SIGN_UP_OR_LOGIN_EMAIL_ADDRESS, email)

    private fun offer(id: String) = Offer(id, "Offer $id", Date(), null, null, "b$id", "Brand $id", null,
        RedemptionOptions.RedemptionMethod.ONLINE, false)

    /** Taps the favourite on the offer screen of this offer; true when it is now saved. */
    private fun toggle(offer: Offer): Boolean {
        detail.clear()
        detailPresenter.offer = offer
        detailPresenter.onFavourite()
        return detail.args("showFavouriteAndAddInteractionView").single()[0] as Boolean
    }

    /** A My Offers screen as the fragment gets it; its presenter is kept across loads. */
    private class MyOffersScreen(app: App) {
        val recorder = RecordingView(MyOffersView::class.java)
        val presenter: MyOffersPresenter = MyOffersFragment().also { app.itemsComponent.inject(it) }.myOffersPresenter

        fun load(): RecordingView<MyOffersView> {
            recorder.clear()
            presenter.onAttach(recorder.view)
            presenter.onViewLoaded()
            return recorder
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun ids(arg: Any?) = (arg as List<MyOffer>).map { it.offerId }

    @Test
    fun savedOffersAreListedAndRemovalsPruneTheList() {
        val screen = MyOffersScreen(app)
        assertEquals(true, screen.load().args("showEmptyMessage").single()[0])

        assertEquals(true, toggle(offer("101")))
        assertEquals(true, toggle(offer("102")))
        var shown = screen.load()
        // The first load saw no offers, so this one shows the whole list.
        assertEquals(listOf(false), shown.args("showEmptyMessage").single())
        assertEquals(listOf("101", "102"), ids(shown.args("showMyOffers").single()[0]))

        assertEquals(false, toggle(offer("102")))
        shown = screen.load()
        assertEquals(listOf("102"), ids(shown.args("deleteOffers").single()[0]))

        assertEquals(false, toggle(offer("101")))
        shown = screen.load()
        assertEquals(listOf(true), shown.args("showEmptyMessage").single())
        assertEquals(1, shown.args("deleteAllOffers").size)
    }

    @Test
    fun anotherUsersSavedOffersAreNotListed() {
        assertEquals(true, toggle(offer("103")))
        signIn("bob@uni.example")
        assertEquals(true, MyOffersScreen(app).load().args("showEmptyMessage").single()[0])
        signIn("ann@uni.example")
        assertEquals(listOf("103"), ids(MyOffersScreen(app).load().args("showMyOffers").single()[0]))
    }
}
