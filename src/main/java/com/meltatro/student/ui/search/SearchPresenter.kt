/*
 * Runs the search screen. The All and Offers tabs are always there; Events and Groups follow once
 * the profile shows a place of study, and asking for them without one shows the nudge to set it.
 * A section with no term shows the user's recent searches, the suggested ones and, for offers, the
 * category grid; a term is searched through SearchRepo, which remembers it among the recent ones.
 * Taps are recorded for Kinesis and Firebase.
 */
package com.meltatro.student.ui.search

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.meltatro.student.coordinator.MainNavigator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.EventInteractionSection
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.SearchRepo
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.ui.feeds.discover.DiscoverSection
import com.meltatro.student.ui.feeds.model.ItemType
import javax.inject.Inject

class SearchPresenter @Inject constructor(
    private val searchRepo: SearchRepo,
    private val userProfileRepository: UserProfileRepository,
    private val mainNavigator: MainNavigator,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster,
    private val firebaseAnalytics: FirebaseAnalytics
) : BasePresenterNew<SearchView>() {

    /**
     * Stays false until the profile arrives, and stays false if the profile request fails. While
     * it is false, Events and Groups are not enabled and selecting them shows the nudge.
     */
    private var hasInstitution = false
    /**
     * Cached so each later start state can show the suggestions; empty until they load, and empty
     * for good if loading fails.
     */
    private var suggestedSearches: List<String> = emptyList()

    /**
     * True while a section's start state (not a search) is on screen.
     */
    private var showingStart = false

    fun onViewCreated(discoverSection: DiscoverSection) {
        // The profile and suggestion requests run independently. The tabs wait for the profile,
        // while suggestions may arrive before or after.
        userProfileRepository.getUserProfile(SuccessCallback { user ->
            hasInstitution = user?.profile?.institutionId?.isPresent == true
            showTabs(discoverSection)
        }, {
            // On failure the tabs are still shown, with hasInstitution left unchanged, so the
            // screen is never left without tabs.
            showTabs(discoverSection)
        })
        searchRepo.getSuggestedSearches({ searches ->
            suggestedSearches = searches
            // Suggestions that arrive before any start state, or during a search, are only stored;
            // the next onSectionSelected shows them from the cache. Suggestions that arrive while
            // a start state is up are drawn at once.
            if (showingStart && searches.isNotEmpty()) sendToView { displaySuggestedSearches(searches) }
        }, {
            // Without suggestions the screen shows the recent searches alone.
        })
    }

    private fun showTabs(discoverSection: DiscoverSection) {
        sendToView {
            setTabs(listOf(SearchSection.ALL, SearchSection.OFFERS))
            if (hasInstitution) {
                enableEvents()
                enableGroups()
            }
        }
        // Maps each DiscoverSection to the SearchSection of the same name. For example, opening
        // from Events lands on Events, or on its nudge when there is no place of study.
        val section = when (discoverSection) {
            DiscoverSection.OFFERS -> SearchSection.OFFERS
            DiscoverSection.EVENTS -> SearchSection.EVENTS
            DiscoverSection.GROUPS -> SearchSection.GROUPS
            DiscoverSection.ALL -> SearchSection.ALL
        }
        // An empty term makes onSectionSelected show the start state instead of running a search.
        onSectionSelected(section, "")
    }

    /**
     * For example, Events without an institution gives true, while Offers gives false whether or
     * not there is an institution.
     */
    private fun needsInstitution(section: SearchSection) =
        !hasInstitution && (section == SearchSection.EVENTS || section == SearchSection.GROUPS)

    fun onSectionSelected(section: SearchSection, term: String) {
        // A term that is only spaces counts as blank and falls through to the start state.
        if (term.isNotBlank()) {
            onSearch(section, term)
            return
        }
        // Recent searches are read again on each call, so a search just run can appear the next
        // time a start state is shown.
        val recentSearches = searchRepo.getRecentSearches()
        // The nudge is not a start state, so suggestions that arrive late are never drawn over it.
        showingStart = !needsInstitution(section)
        sendToView {
            when (section) {
                SearchSection.OFFERS -> displayOffers()
                SearchSection.EVENTS -> displayEvents()
                SearchSection.GROUPS -> displayGroups()
                SearchSection.ALL -> displayAll()
            }
            if (needsInstitution(section)) {
                displayNudge()
            } else {
                if (recentSearches.isNotEmpty()) displayRecentSearches(recentSearches)
                if (suggestedSearches.isNotEmpty()) displaySuggestedSearches(suggestedSearches)
                // The category grid appears only in the Offers and All start states.
                if (section == SearchSection.OFFERS || section == SearchSection.ALL) displayMapView()
            }
        }
    }

    fun onSearch(section: SearchSection, term: String) {
        // A blank term first tells the view the search was empty, then shows the section's start
        // state.
        if (term.isBlank()) {
            sendToView { onEmptySearch() }
            onSectionSelected(section, "")
            return
        }
        // Searching Events or Groups without an institution sends no request and shows the nudge
        // instead.
        if (needsInstitution(section)) {
            onSectionSelected(section, "")
            return
        }
        // The term is trimmed once and the same query is used for the event, the request and the
        // empty-results message. For example, " pizza " becomes "pizza".
        val query = term.trim()
        // Cleared so that late suggestions are not drawn over the loading state or the results.
        showingStart = false
        // buttonText carries the lowercase section name, for example "offers".
        interactionEventFactory.event().buttonTap().tappedOn("search")
            .ofType(ButtonTap.ButtonType.INLINE)
            .inScreen(SCREEN_NAME)
            .with(ButtonTap.Optionals(search = EventInteractionSection.SEARCH(query), buttonText = section.name.lowercase()))
            .create().addToBroadcaster(kinesisBroadcaster)
        sendToView {
            displayLoading()
            // Search input stays disabled until one of the two callbacks turns it back on.
            disableSearch()
        }
        searchRepo.search(query, SearchSection.mapToItemType(section), { results ->
            sendToView {
                dismissLoading()
                enableSearch()
                if (results.isEmpty()) {
                    displayEmptySearchResults(query)
                } else {
                    // The adapter is picked before the results are set. All gets the adapter whose
                    // rows name each item's kind; any other section gets the compact one.
                    if (section == SearchSection.ALL) initAllAdapter() else initItemsAdapter()
                    displaySearchResults(results)
                }
            }
        }, { throwable ->
            sendToView {
                dismissLoading()
                enableSearch()
                displayError(throwable is NoConnectivityException)
            }
        })
    }

    fun navigateToOffersNearMe() {
        mainNavigator.goToOffersNearMe()
    }

    fun registerScreenView() {
        interactionEventFactory.event().view().named(SCREEN_NAME).create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    fun logTapOffersNearMe() = logTap("open_offers_near_me", ButtonTap.Optionals())

    fun logTapCancel() = logTap("cancel_search", ButtonTap.Optionals())

    fun logTapSuggestedCategories(categoryId: String, categoryName: String) =
        logTap("open_category", ButtonTap.Optionals(itemId = categoryId, targetCategoryName = categoryName))

    /**
     * Logged to Firebase, not the broadcaster. screen_name is "Search", while source_name is the
     * Kinesis screen name "search".
     */
    fun logTapOnOffers(offerId: String) {
        firebaseAnalytics.logEvent("open_offer") {
            param("screen_name", "Search")
            param("source_name", SCREEN_NAME)
            param("offer_id", offerId)
        }
    }

    fun logTapSearchResult(itemType: ItemType, itemId: String) {
        // The event name is built from the item type, for example "open_" followed by
        // itemType.type.
        interactionEventFactory.event().buttonTap().tappedOn("open_${itemType.type}")
            .ofType(ButtonTap.ButtonType.FEED_ITEM(itemType))
            .inScreen(SCREEN_NAME)
            .with(ButtonTap.Optionals(itemId = itemId))
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    fun logTapOnCategory(categoryId: String, categoryName: String) {
        firebaseAnalytics.logEvent("open_category") {
            param("screen_name", "Search")
            param("source_name", SCREEN_NAME)
            param("category_id", categoryId)
            param("category_name", categoryName)
        }
    }

    /**
     * Every tap sent through here has type INLINE; only the name and the Optionals differ.
     */
    private fun logTap(name: String, optionals: ButtonTap.Optionals) {
        interactionEventFactory.event().buttonTap().tappedOn(name)
            .ofType(ButtonTap.ButtonType.INLINE)
            .inScreen(SCREEN_NAME)
            .with(optionals)
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    fun broadcastEvents() {
        kinesisBroadcaster.broadcast()
    }

    companion object {
        private const val SCREEN_NAME = "search"
    }
}
