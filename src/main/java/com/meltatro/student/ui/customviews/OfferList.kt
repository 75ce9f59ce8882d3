/*
 * One featured category row of the home feed: the category name with a view-all arrow, and a
 * horizontal list of the category's first page of offers. While the offers load a shimmer shows;
 * a failure shows the error block whose retry loads again. Offer taps, favourite taps and the time
 * each offer stays in view are recorded as interaction events of the home feed; the tap itself and
 * the arrow are handed to the screen. updateMyOffers redraws the heart of an offer whose
 * favourite state changed elsewhere.
 */
package com.meltatro.student.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.meltatro.student.App
import com.meltatro.student.FeatureToggle
import com.meltatro.student.R
import com.meltatro.student.databinding.LayoutOfferListBinding
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.EventInteractionSection
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.ViewableImpression
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.MyOffersRepository
import com.meltatro.student.repos.OffersRepo
import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.ui.feeds.model.ItemType
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.ui.feeds.offers.OfferIndicatorRule
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category
import com.meltatro.student.ui.feeds.recyclerview.ItemsAdapter
import com.meltatro.student.ui.feeds.recyclerview.OfferListAdapterDelegate
import com.meltatro.student.ui.viewtracker.HorizontalViewTracker
import com.meltatro.student.utils.extensions.setVisible
import javax.inject.Inject
import com.meltatro.student.interactions.events.ItemType as EventItemType

/**
 * The category and both callbacks are fixed for the life of the view. onArrowClicked receives the
 * category id and name; onOfferClicked receives the category, the offer and the view-and-name
 * pairs passed up from the adapter.
 */
class OfferList(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    private val category: Category,
    private val onOfferClicked: (Category, Offer, List<Pair<View, String>>) -> Unit,
    private val onArrowClicked: (Int?, String?) -> Unit
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject lateinit var offersRepo: OffersRepo
    @Inject lateinit var interactionEventFactory: InteractionEventFactory
    @Inject lateinit var kinesisBroadcaster: KinesisBroadcaster
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject lateinit var offerIndicatorRule: OfferIndicatorRule
    @Inject lateinit var horizontalViewTracker: HorizontalViewTracker
    @Inject lateinit var myOffersRepository: MyOffersRepository
    @Inject lateinit var featureToggle: FeatureToggle

    /**
     * Inflated by a property initializer, which runs before the init block below, so init can
     * already use binding.
     */
    private val binding = LayoutOfferListBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Handed to ItemsAdapter. updateMyOffers looks offers up here by id, and onOfferSeen looks
     * them up by position.
     */
    private val items: MutableList<Item> = mutableListOf()
    private val itemsAdapter: ItemsAdapter

    /**
     * Injection must stay first: the adapter needs offerIndicatorRule and myOffersRepository, and
     * loadOffers needs offersRepo. Loading starts as soon as the view is built.
     */
    init {
        (context.applicationContext as App).itemsComponent.inject(this)
        binding.categoryName.text = category.name
        binding.viewAllArrow.setOnClickListener { onArrowClicked(category.id, category.name) }
        // Retry runs the whole load again.
        binding.offerListErrorRetryButton.setOnClickListener { loadOffers() }
        itemsAdapter = ItemsAdapter(
            items,
            OfferListAdapterDelegate(
                LayoutInflater.from(context),
                offerIndicatorRule,
                { offer, transitionViews -> onOfferTapped(offer, transitionViews) },
                { offer -> onFavouriteTapped(offer) },
                myOffersRepository
            )
        )
        binding.categoryItems.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.categoryItems.adapter = itemsAdapter
        loadOffers()
    }

    /**
     * Redraws only the first item whose id matches; an unknown id does nothing.
     */
    fun updateMyOffers(offerId: String) {
        items.firstOrNull { it.id == offerId }?.let { itemsAdapter.update(it) }
    }

    /**
     * Requests page 1 only. On success the adapter is cleared before adding, so a retry does not
     * duplicate offers, and only Offer items from the response are kept. View tracking is set up
     * again after each successful load.
     */
    private fun loadOffers() {
        showLoading(true)
        // The error block is hidden whenever a load starts, so a retry does not leave the old
        // error showing next to the shimmer.
        binding.lnrErrorView.setVisible(false)
        offersRepo.getItems(category, 1, { response ->
            showLoading(false)
            itemsAdapter.clearAll()
            itemsAdapter.addAll(response.items.filterIsInstance<Offer>())
            horizontalViewTracker.initTracking(binding.categoryItems) { position, dwellTime ->
                onOfferSeen(position, dwellTime)
            }
        }, { throwable ->
            showLoading(false)
            // The title is the same for every failure. Only the message differs between no
            // connectivity and any other error.
            binding.offerListErrorTitle.setText(R.string.error_title_yikes)
            binding.offerListErrorMessage.setText(
                if (throwable is NoConnectivityException) R.string.error_no_internet_message else R.string.error_connection_subtitle
            )
            binding.lnrErrorView.setVisible(true)
        })
    }

    /**
     * Shimmer and list swap places. While loading, the shimmer shows and runs and the list is
     * hidden; afterwards the reverse holds.
     */
    private fun showLoading(show: Boolean) {
        binding.offerListShimmerView.setVisible(show)
        if (show) binding.offerListShimmerView.startShimmer() else binding.offerListShimmerView.stopShimmer()
        binding.categoryItems.setVisible(!show)
    }

    private fun onOfferTapped(offer: Offer, transitionViews: List<Pair<View, String>>) {
        // Both analytics records are made before the tap is handed to the screen. The event name
        // is "open_" followed by ItemType.OFFER.type.
        interactionEventFactory.event().buttonTap().tappedOn("open_${ItemType.OFFER.type}")
            .ofType(ButtonTap.ButtonType.FEED_ITEM(ItemType.OFFER))
            .inScreen(SCREEN_NAME)
            .with(ButtonTap.Optionals(itemId = offer.id, section = EventInteractionSection.HOME_CATEGORY, targetCategoryName = category.name))
            .create().addToBroadcaster(kinesisBroadcaster)
        firebaseAnalytics.logEvent("open_offer") {
            param("screen_name", "HomeFeed")
            param("source_name", EventInteractionSection.HOME_CATEGORY.rawValue())
            param("offer_id", offer.id)
        }
        onOfferClicked(category, offer, transitionViews)
    }

    /**
     * The repository toggles first and is then asked for the new state, so the event names the
     * result. An offer that was not saved becomes saved and logs save_offer; a saved one logs
     * remove_offer.
     */
    private fun onFavouriteTapped(offer: Offer) {
        myOffersRepository.addOrRemoveOffer(offer)
        val tappedOn = if (myOffersRepository.isMyOffer(offer.id)) "save_offer" else "remove_offer"
        interactionEventFactory.event().buttonTap().tappedOn(tappedOn)
            .ofType(ButtonTap.ButtonType.ICON)
            .inScreen(SCREEN_NAME)
            .with(ButtonTap.Optionals(selectedFoodPreference = "favourite_offer", selectedOffer = offer.id))
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    private fun onOfferSeen(position: Int, dwellTime: Long) {
        // A position outside the list, or one holding a non-offer item, records nothing.
        val offer = items.getOrNull(position) as? Offer ?: return
        interactionEventFactory.event().viewableImpression()
            .namedImpression("offer_seen", SCREEN_NAME)
            .with(ViewableImpression(EventItemType.OFFER, offer.id, EventInteractionSection.HOME_CATEGORY, dwellTime, category.name))
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * Every event in this view is recorded under this screen name.
     */
    private companion object {
        const val SCREEN_NAME = "home_feed"
    }
}
