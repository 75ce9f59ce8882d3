/*
 * Finds the offers with a store within a distance of a point (OffersNearMeApi), narrowed by the
 * brands and categories the user picked, and hands them to the map and list with the filter
 * choices of that place. Offers found at a new point bring new filter choices; a new filter at the
 * same point keeps the user's. It also toggles saved offers and records the screen's taps.
 */
package com.meltatro.student.ui.search.offersnearme

import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.EventInteractionSection
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.network.models.ApiOffersNearMeList
import com.meltatro.student.network.models.OffersNearMe
import com.meltatro.student.network.services.OffersNearMeApi
import com.meltatro.student.repos.MyOffersRepository
import com.meltatro.student.ui.base.BaseCallback
import com.meltatro.student.ui.base.BasePresenterNew
import javax.inject.Inject

class OffersNearMePresenter @Inject constructor(
    private val offersNearMeApi: OffersNearMeApi,
    private val myOffersRepository: MyOffersRepository,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster
) : BasePresenterNew<OffersNearMeView>() {

    /**
     * Both values are null before the first call, so the first search always counts as a new
     * place.
     */
    private var lastLatitude: Double? = null
    private var lastLongitude: Double? = null

    /**
     * radius is in miles: a Float from the map, an Int from the filter's distance.
     */
    fun getOffersNearMeData(latitude: Double, longitude: Double, radius: Number, filters: Map<String, String>) {
        // Coordinates are compared exactly, so a point that moved by the smallest amount counts as
        // a new place. The last point is stored before the response comes back, so it is updated
        // even when the request fails.
        val isNewPlace = latitude != lastLatitude || longitude != lastLongitude
        lastLatitude = latitude
        lastLongitude = longitude
        sendToView { showLoading(true) }
        // Both Int and Float radii become a Float here; for example, 5 becomes 5.0f.
        offersNearMeApi.getOffersNearMe(latitude, longitude, radius.toFloat(), filters)
            .enqueue(object : BaseCallback<ApiOffersNearMeList>() {
                override fun success(response: ApiOffersNearMeList?) {
                    // A null body goes through failure with a RuntimeException, so the view shows
                    // the non-connectivity error.
                    if (response == null) {
                        failure(RuntimeException("No offers near me response"))
                        return
                    }
                    sendToView {
                        showLoading(false)
                        // isNewPlace was captured when this call was made, so each response uses
                        // its own flag even when requests overlap. The filters are set before the
                        // offers.
                        setFilterData(response.filter, isNewPlace)
                        setOffersNearMeData(response.data)
                        // An empty list is still handed to the view before the empty message is
                        // shown.
                        if (response.data.isEmpty()) showEmptyErrorMessage()
                    }
                }

                override fun failure(throwable: Throwable) {
                    sendToView {
                        showLoading(false)
                        showErrorMessage(throwable is NoConnectivityException)
                    }
                }
            })
    }

    fun onFavouriteOfferClicked(position: Int, offer: OffersNearMe, section: EventInteractionSection) {
        // The state is read after the toggle. For example, an offer that was not saved is added,
        // isMyOffer then returns true, and the tap is logged as "save_offer".
        myOffersRepository.addOrRemoveOffer(offer)
        val tappedOn = if (myOffersRepository.isMyOffer(offer.offerId)) "save_offer" else "remove_offer"
        logTap(tappedOn, section, offer.offerId)
        // The same save or remove name goes to the view for its AppsFlyer event.
        sendToView { logAppsFlyerEventForSaveOffers(position, offer, tappedOn) }
    }

    fun logTapOnFilterIcon(section: EventInteractionSection) = logTap("open_filter", section)

    fun logTapOnDirectionIcon(offerId: String, section: EventInteractionSection) =
        logTap("open_directions", section, offerId)

    fun logTapOnOfferDetail(offerId: String, section: EventInteractionSection) =
        logTap("open_offer", section, offerId)

    fun logTapOnSearchThisArea() = logTap("search_this_area", EventInteractionSection.OFFERS_NEAR_ME_MAP_VIEW)

    fun logTapOnMapListToggle(name: String) {
        // "open_map_view" is logged under the list-view section. Any other name is logged under
        // the map-view section.
        val section = if (name == "open_map_view") {
            EventInteractionSection.OFFERS_NEAR_ME_LIST_VIEW
        } else {
            EventInteractionSection.OFFERS_NEAR_ME_MAP_VIEW
        }
        logTap(name, section)
    }

    /**
     * offerId stays null for taps that are not about one offer; every tap here has type ICON.
     */
    private fun logTap(name: String, section: EventInteractionSection, offerId: String? = null) {
        interactionEventFactory.event().buttonTap().tappedOn(name)
            .ofType(ButtonTap.ButtonType.ICON)
            .inScreen(SCREEN_NAME)
            .with(ButtonTap.Optionals(section = section, offerId = offerId))
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * The back press is logged with no section and no offer.
     */
    fun onBackPressed() {
        interactionEventFactory.event().buttonTap().tappedOn("go_back")
            .ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN_NAME)
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    fun registerScreenView() {
        interactionEventFactory.event().view().named(SCREEN_NAME).create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    fun broadcastEvents() {
        kinesisBroadcaster.broadcast()
    }

    companion object {
        private const val SCREEN_NAME = "offers_near_me"
    }
}
