/*
 * Loads offers from MyOffersRepository, keeps a cached copy and reconciles the attached view with
 * it each time onViewLoaded runs. On the first load, or whenever the cache is empty, every offer
 * is shown. On later loads the view is only told which offers have disappeared, and then the cache
 * is replaced with the fresh read. It also queues screen-view and tap events on the Kinesis
 * broadcaster, which are sent when broadcastEvents is called, and it logs taps to Firebase
 * immediately.
 */
package com.meltatro.student.ui.myoffers

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.repos.MyOffersRepository
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.feeds.model.ItemType
import com.meltatro.student.ui.myoffers.model.MyOffer
import javax.inject.Inject

class MyOffersPresenter @Inject constructor(
    private val myOffersRepository: MyOffersRepository,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster,
    private val firebaseAnalytics: FirebaseAnalytics,
) : BasePresenterNew<MyOffersView>() {

    /**
     * Holds the last repository read. An empty cache sends the next onViewLoaded down the
     * full-display branch.
     */
    private val myOffers = mutableListOf<MyOffer>()

    fun onViewLoaded() = sendToView {
        if (myOffers.isEmpty()) {
            myOffers.addAll(myOffersRepository.getMyOffers())
            if (myOffers.isEmpty()) {
                showEmptyMessage(true)
            } else {
                showEmptyMessage(false)
                // Passes a copy so the view never holds the mutable cache.
                showMyOffers(myOffers.toList())
            }
        } else {
            // Example: if the cache has A, B and C and the repository now returns A and C, then
            // deletedOffers is [B], the view removes B, and the cache becomes A and C.
            val currentMyOffers = myOffersRepository.getMyOffers()

            if (currentMyOffers.isEmpty()) {
                showEmptyMessage(true)
                // An empty repository clears the whole list instead of deleting offers one by one.
                deleteAllOffers()
            } else {
                // Offers that are no longer in the repository
                val deletedOffers = myOffers.filter { offer ->
                    currentMyOffers.none { it.offerId == offer.offerId }
                }

                deleteOffers(deletedOffers)
            }

            // Runs after both sub-branches, so the cache always matches the latest read.
            myOffers.apply {
                clear()
                addAll(currentMyOffers)
            }
        }
    }

    fun registerScreen() {
        // Only queued here, and sent when broadcastEvents runs.
        interactionEventFactory.event().view().named("my_favourite_offers").create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    fun onOfferClick(offerId: String) {
        val properties = ParametersBuilder()
        properties.apply {
            param("screen_name", "MyOffers")
            param("source_name", "my_favourite_offers")
            param("offer_id", offerId)
        }

        // Logged immediately, while the matching Kinesis tap event below waits for
        // broadcastEvents.
        firebaseAnalytics.logEvent("open_offer", properties.bundle)

        val optionals = ButtonTap.Optionals(offerId = offerId)

        interactionEventFactory.event().buttonTap().tappedOn("open_offer")
            .ofType(ButtonTap.ButtonType.FEED_ITEM(ItemType.OFFER))
            .inScreen("my_favourite_offers")
            .with(optionals)
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    fun broadcastEvents() {
        // Sends everything queued so far. The fragment calls this from onStop.
        kinesisBroadcaster.broadcast()
    }
}
