/*
 * Keeps the one filter or sort the user picks for the offers list in OffersRepo, where the list
 * reads it on its next load. The options shown follow the feature toggles; choosing one (nearby
 * only once a location fix confirms it) or clearing closes the screen.
 */
package com.meltatro.student.ui.feeds.offers.filter

import com.meltatro.student.FeatureToggle
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.repos.OffersRepo
import com.meltatro.student.repos.models.OfferSort
import com.meltatro.student.ui.base.BasePresenterNew
import javax.inject.Inject

/**
 * Holds no state beyond its injected collaborators: each choice goes straight into offersRepo, so
 * the offers list and a reopened filter screen both see it.
 */
class OffersFilterPresenter @Inject constructor(
    private val offersRepo: OffersRepo,
    private val featureToggle: FeatureToggle,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster
) : BasePresenterNew<OffersFilterView>() {

    fun onViewCreated() {
        // The filter and sort are read once, before the view block, so the options shown and the
        // one marked as selected reflect the repo as it stood when the screen was created.
        val filter = offersRepo.getOfferFilter()
        val sort = offersRepo.getOfferSort()
        sendToView {
            // Each option appears only while its toggle is on. The selection below does not check
            // these toggles, so a stored sort can be marked even when its option is not displayed.
            if (featureToggle.isFilterNearbyEnabled) displayNearby()
            if (featureToggle.isFilterOnlineEnabled) displayOnline()
            if (featureToggle.isFilterRecentEnabled) displayRecentlyAdded()
            if (featureToggle.isFilterEndingEnabled) displayEndingSoon()
            // The first matching branch wins, and the filter is checked before the sort: a stored
            // ONLINE filter selects Online whatever the sort is. With no filter and sort
            // ENDING_SOON, only Ending soon is selected. Any other sort value selects nothing.
            when {
                filter == OfferFilter.ONLINE -> selectOnline()
                sort == OfferSort.NEARBY -> selectNearby()
                sort == OfferSort.RECENTLY_ADDED -> selectRecentAdded()
                sort == OfferSort.ENDING_SOON -> selectEndingSoon()
            }
            // Clear is enabled only when something is stored. With both null, the view is not told
            // anything about Clear.
            if (filter != null || sort != null) enableClear()
        }
    }

    /**
     * Each option handler passes exactly one non-null value, so exactly one of filter and sort is
     * stored afterwards.
     */
    fun onNearbySelected() = choose(null, OfferSort.NEARBY)

    fun onOnlineSelected() = choose(OfferFilter.ONLINE, null)

    fun onRecentlyAddedSelected() = choose(null, OfferSort.RECENTLY_ADDED)

    fun onEndingSoonSelected() = choose(null, OfferSort.ENDING_SOON)

    /**
     * The tap is logged with no option text. Both values are then set to null, so the list goes
     * back to its unfiltered, unsorted state.
     */
    fun onClear() {
        logTap("clear_filter", null)
        offersRepo.setOfferFilter(null)
        offersRepo.setOfferSort(null)
        sendToView { dismiss() }
    }

    /**
     * The options are exclusive, so a filter clears the sort and a sort clears the filter.
     */
    private fun choose(filter: OfferFilter?, sort: OfferSort?) {
        // The logged option text is the key of whichever value is non-null. For example,
        // choose(null, OfferSort.RECENTLY_ADDED) logs RECENTLY_ADDED's key as the button text.
        logTap("apply_filter", filter?.key ?: sort?.key)
        offersRepo.setOfferFilter(filter)
        offersRepo.setOfferSort(sort)
        sendToView { dismiss() }
    }

    /**
     * Only adds the event to kinesisBroadcaster and does not call broadcast. The option taps and
     * the clear tap are not followed by a broadcast here.
     */
    private fun logTap(name: String, option: String?) {
        interactionEventFactory.event().buttonTap().tappedOn(name)
            .ofType(ButtonTap.ButtonType.INLINE)
            .inScreen(SCREEN_NAME)
            .with(ButtonTap.Optionals(buttonText = option))
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    fun logOnCloseClick() {
        interactionEventFactory.event().buttonTap().tappedOn("close")
            .ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN_NAME)
            .create().addToBroadcaster(kinesisBroadcaster)
        // Unlike the option taps, the close tap is followed at once by a broadcast call.
        kinesisBroadcaster.broadcast()
    }

    fun logScreenView() {
        interactionEventFactory.event().view().named(SCREEN_NAME).create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    companion object {
        /**
         * The screen name used by the option taps, the close tap and the screen view event.
         */
        private const val SCREEN_NAME = "offers_filter"
    }
}
