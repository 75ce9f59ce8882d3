/*
 * Drives one categorised feed (offers, events or groups, after the ItemsRepo it is given): it
 * loads the categories, then the items of the selected category a page at a time while the list
 * scrolls (the pagination listener is attached only while another page exists and none is
 * loading), and reloads a category on refresh or retry. It also toggles saved offers, runs the
 * "activate now" nudge, shows the verification button from the profile's call to action, and
 * records taps and impressions for Kinesis and Firebase.
 */
package com.meltatro.student.ui.feeds.categorised

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.meltatro.student.FeatureToggle
import com.meltatro.student.coordinator.user.ActivationFlowCoordinator
import com.meltatro.student.coordinator.user.RootUserFlowCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.EventInteractionSection
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.ViewableImpression
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.CardActivationRepository
import com.meltatro.student.repos.EventsRepo
import com.meltatro.student.repos.GroupsRepo
import com.meltatro.student.repos.ItemsRepo
import com.meltatro.student.repos.MyOffersRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.Event
import com.meltatro.student.repos.models.Profile
import com.meltatro.student.repos.models.UserProfileCTA
import com.meltatro.student.service.ActivateNowService
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.ui.feeds.discover.groups.Group
import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.ui.feeds.model.ItemType
import com.meltatro.student.ui.feeds.model.Nudge
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category
import com.meltatro.student.interactions.events.ItemType as EventItemType

/**
 * The type of itemsRepo fixes screenName, the name every Kinesis event here is filed under;
 * cardActivationRepository and featureToggle are not kept as properties and reach only
 * activateNowService.
 */
class CategorisedItemsPresenter(
    private val itemsRepo: ItemsRepo,
    private val userProfileRepository: UserProfileRepository,
    private val activationFlowCoordinator: ActivationFlowCoordinator,
    private val rootUserFlowCoordinator: RootUserFlowCoordinator,
    cardActivationRepository: CardActivationRepository,
    private val myOffersRepository: MyOffersRepository,
    featureToggle: FeatureToggle,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster,
    private val firebaseAnalytics: FirebaseAnalytics
) : BasePresenterNew<CategorisedItemsView>() {

    /**
     * The category whose items the list shows; null until one is opened.
     */
    var selectedCategory: Category? = null
        /**
         * Only getCategories, which clears it when categories arrive, and refresh, which sets it,
         * change it; loadItems compares against it to drop replies for a category the user has
         * left.
         */
        private set

    /**
     * Number of the latest page asked for, starting at 1: refresh resets it, loadMoreItems raises
     * it before asking and a failed later page lowers it again.
     */
    private var page = 1
    /**
     * True from the start of loadItems until the newest request answers; a dropped stale reply
     * leaves it true, so loadMoreItems stays blocked until the current request ends.
     */
    private var isLoading = false
    /**
     * Taken from each accepted reply and reset by refresh; once true, loadMoreItems asks for
     * nothing more and no pagination listener is added.
     */
    private var isLastPage = false
    /**
     * Counts loadItems calls; a reply is applied only if its number is still the latest. Example:
     * refreshing the same category twice sends requests 1 and 2, and a late reply to 1 is dropped
     * because 1 differs from 2.
     */
    private var itemsRequest = 0
    /**
     * goToPassFlow does nothing while this is still null.
     */
    private var profile: Profile? = null

    /**
     * Any ItemsRepo that is neither an EventsRepo nor a GroupsRepo is treated as the offers feed.
     */
    private val screenName = when (itemsRepo) {
        is EventsRepo -> "events"
        is GroupsRepo -> "groups"
        else -> "offers"
    }

    /**
     * The presenter's own repositories, toggle and event sinks go in, and the overrides route the
     * service's outcomes to this view and to activationFlowCoordinator.
     */
    private val activateNowService = object : ActivateNowService(
        userProfileRepository,
        cardActivationRepository,
        featureToggle,
        interactionEventFactory,
        kinesisBroadcaster
    ) {
        override fun showActivateLoading(show: Boolean) = sendToView { showLoading(show) }

        // The view only learns whether the failure was a NoConnectivityException, not the
        // throwable itself.
        override fun showError(throwable: Throwable) =
            sendToView { showActivationError(throwable is NoConnectivityException) }

        override fun onActivationSuccess() = activationFlowCoordinator.activationSuccess()

        override fun enterCardNumberSuccess() = activationFlowCoordinator.enterCardNumberSuccess()
    }

    fun logScreenView() {
        interactionEventFactory.event().view().named(screenName).create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * Shows the categories. A view that opens a category itself while they are set keeps that
     * choice; otherwise the first category opens when openFirst is true.
     */
    fun getCategories(openFirst: Boolean = true) {
        // Error view and empty-categories nudge are cleared first, so a retry from either state
        // starts with only the spinner.
        sendToView {
            showError(false)
            hideNoCategoriesNudge()
            showLoading(true)
        }
        // The profile request runs alongside the categories request, so the verification button is
        // updated even when categories fail.
        getUserProfile()
        itemsRepo.getCategories({ categories ->
            selectedCategory = null
            // selectedCategory was just cleared; if the view opens a category while handling
            // setCategories, refresh sets it again and the openFirst check below sees it is no
            // longer null.
            sendToView {
                showLoading(false)
                if (categories.isEmpty()) {
                    showCategories(false)
                    showNoCategoriesNudge()
                } else {
                    showCategories(true)
                    enableRefreshing(true)
                    setCategories(categories)
                }
            }
            // Example: openFirst true, three categories and none opened by the view, so
            // categories[0] opens at position 0, which scrolls the strip there and loads its page
            // 1.
            if (openFirst && selectedCategory == null && categories.isNotEmpty()) {
                onCategoryClicked(categories[0], 0)
            }
        }, { throwable ->
            sendToView {
                showLoading(false)
                // On failure selectedCategory keeps its previous value; retry(null) repeats this
                // whole load.
                setErrorMessage(throwable is NoConnectivityException)
                showError(true)
            }
        })
    }

    /**
     * The verification button follows the profile's call to action, as on the home feed.
     */
    private fun getUserProfile() {
        // A null user or profile changes nothing, and a failure leaves both the button and the
        // stored profile as they were.
        userProfileRepository.getUserProfile(SuccessCallback { user ->
            user?.profile?.let { profile ->
                this.profile = profile
                // True only when a call to action is present and is one of the two
                // CONTINUE_PASS_ID_PROCESS values.
                var isInitialized = false
                profile.cta.ifPresent {
                    isInitialized = it == UserProfileCTA.CONTINUE_PASS_ID_PROCESS ||
                            it == UserProfileCTA.CONTINUE_PASS_ID_PROCESS_VBC
                }
                // Example: a CONTINUE_PASS_ID_PROCESS_VBC call to action makes show and
                // isInitialized both true whatever shouldShowVerificationButton says; with no call
                // to action, show follows that method alone.
                val show = isInitialized || profile.shouldShowVerificationButton()
                sendToView { showGoToPassFlowButton(show, isInitialized) }
            }
        }, {
            // The button stays as it is.
        })
    }

    fun onCategoryClicked(category: Category, position: Int) {
        sendToView { scrollToCategory(position) }
        refresh(category)
    }

    /**
     * Loads the first page of a category afresh.
     */
    fun refresh(category: Category) {
        // Set before loading, so loadItems captures this category and any reply for the previous
        // one is dropped.
        selectedCategory = category
        page = 1
        isLastPage = false
        sendToView {
            // The listener is removed so scrolling cannot start another page while page 1 loads,
            // and the old items are cleared because setItems appends.
            removePaginationListener()
            resetItems()
            hideNoItemsNudge()
            showError(false)
            showLoading(true)
        }
        loadItems(category)
    }

    /**
     * Without a category the categories themselves failed, so they are loaded again.
     */
    fun retry(category: Category?) {
        if (category == null) getCategories() else refresh(category)
    }

    fun loadMoreItems() {
        val category = selectedCategory ?: return
        // A request in flight or a known last page stops here, so repeated scroll events ask for a
        // page only once.
        if (isLoading || isLastPage) return
        page++
        sendToView {
            removePaginationListener()
            showLoadingMoreItems()
        }
        loadItems(category)
    }

    private fun loadItems(category: Category) {
        isLoading = true
        // Page and request number are captured now, because refresh or loadMoreItems may change
        // the fields before the reply arrives.
        val requestedPage = page
        val request = ++itemsRequest
        itemsRepo.getItems(category, requestedPage, { response ->
            // A reply for a category the user has left, or one a later request replaced, is dropped.
            if (category != selectedCategory || request != itemsRequest) return@getItems
            isLoading = false
            isLastPage = response.isLastPage
            sendToView {
                showLoading(false)
                hideLoadingMoreItems()
                // Only an empty first page shows the no-items nudge; an empty later page appends
                // nothing and keeps the list shown.
                if (requestedPage == 1 && response.items.isEmpty()) {
                    showItems(false)
                    showNoItemsNudge()
                } else {
                    showView()
                    showItems(true)
                    setItems(response.items)
                }
                // Added back only while more pages remain, so paging stops after the last page.
                if (!isLastPage) addPaginationListener()
            }
        }, { throwable ->
            if (category != selectedCategory || request != itemsRequest) return@getItems
            isLoading = false
            sendToView {
                showLoading(false)
                hideLoadingMoreItems()
                // A failed first page replaces the list with the error view; a failed later page
                // keeps the items already shown and shows no error.
                if (requestedPage == 1) {
                    showItems(false)
                    setErrorMessage(throwable is NoConnectivityException)
                    showError(true)
                }
            }
            // A later page that failed is asked for again on the next scroll.
            if (requestedPage > 1) {
                // Example: page 3 fails, page returns to 2, and the next loadMoreItems asks for 3
                // again; isLastPage is untouched on failure.
                page--
                sendToView { addPaginationListener() }
            }
        })
    }

    /**
     * With a call to action the coordinator handles that action for the profile, otherwise it
     * opens the user profile.
     */
    fun goToPassFlow() {
        profile?.let { profile ->
            profile.cta.ifPresent {
                rootUserFlowCoordinator.onProfileCTAButtonClicked(it, profile)
            }.ifNotPresent { rootUserFlowCoordinator.goToUserProfile() }
        }
    }

    fun callActivateNowService() = activateNowService.onActivateNowClicked()

    fun onFavouriteOfferClicked(offer: Offer) {
        myOffersRepository.addOrRemoveOffer(offer)
        // Read after the toggle, so it reports the new state: an offer that is now saved gives
        // save_offer, one just removed gives remove_offer.
        val tappedOn = if (myOffersRepository.isMyOffer(offer.id)) "save_offer" else "remove_offer"
        interactionEventFactory.event().buttonTap().tappedOn(tappedOn)
            .ofType(ButtonTap.ButtonType.ICON)
            .inScreen(screenName)
            .with(ButtonTap.Optionals(selectedFoodPreference = "favourite_offer", selectedOffer = offer.id))
            .create().addToBroadcaster(kinesisBroadcaster)
        sendToView { logAppsFlyerEventForSaveOffers(offer, tappedOn) }
    }

    fun recordItemTapInteraction(itemType: ItemType, itemId: String, section: EventInteractionSection) {
        // The tap is named open_ plus itemType.type; targetCategoryName is null while no category
        // is selected.
        interactionEventFactory.event().buttonTap().tappedOn("open_${itemType.type}")
            .ofType(ButtonTap.ButtonType.FEED_ITEM(itemType))
            .inScreen(screenName)
            .with(
                ButtonTap.Optionals(
                    itemId = itemId,
                    section = section,
                    targetCategoryName = selectedCategory?.name
                )
            )
            .create().addToBroadcaster(kinesisBroadcaster)
        // Offers alone also go to Firebase, always with screen_name Offers, whatever screenName
        // is.
        if (itemType == ItemType.OFFER) {
            firebaseAnalytics.logEvent("open_offer") {
                param("screen_name", "Offers")
                param("source_name", section.rawValue())
                param("offer_id", itemId)
            }
        }
    }

    /**
     * Records that the item at position of items stayed on screen for dwellTime; loading rows and
     * positions outside the list record nothing.
     */
    fun addViewImpression(items: List<Item>, position: Int, section: EventInteractionSection, dwellTime: Long) {
        val item = items.getOrNull(position) ?: return
        val type = when (item) {
            is Offer -> EventItemType.OFFER
            is Event -> EventItemType.EVENT
            is Group -> EventItemType.GROUP
            is Nudge -> EventItemType.NUDGE
            else -> return
        }
        // The impression is named from the type's name lower-cased, so a type named OFFER gives
        // offer_seen, filed under screenName.
        interactionEventFactory.event().viewableImpression()
            .namedImpression("${type.name.lowercase()}_seen", screenName)
            .with(ViewableImpression(type, item.id, section, dwellTime, selectedCategory?.name))
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    fun logOffersFilterClick() {
        interactionEventFactory.event().buttonTap().tappedOn("open_filter")
            .ofType(ButtonTap.ButtonType.ICON)
            .inScreen(screenName)
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    fun logTapOnCategory(categoryId: String, categoryName: String) {
        // screen_name is fixed to Offers while source_name carries screenName, so a tap on the
        // events feed logs source_name events.
        firebaseAnalytics.logEvent("open_category") {
            param("screen_name", "Offers")
            param("source_name", screenName)
            param("category_id", categoryId)
            param("category_name", categoryName)
        }
    }

    fun broadcastEvents() {
        // Calls broadcast on the shared broadcaster that every event in this presenter is added
        // to.
        kinesisBroadcaster.broadcast()
    }
}
