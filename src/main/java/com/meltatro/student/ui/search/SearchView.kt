/*
 * What SearchPresenter asks of the search screen: its section tabs, the start state of a section
 * (its message, the user's recent and the suggested searches, the category grid, or the place of
 * study nudge), and a search's loading, results, empty result or error.
 */
package com.meltatro.student.ui.search

import com.meltatro.student.ui.base.BaseView
import com.meltatro.student.ui.feeds.model.Item

interface SearchView : BaseView {
    fun setTabs(tabs: List<SearchSection>)
    fun enableEvents()
    fun enableGroups()
    fun displayOffers()
    fun displayEvents()
    fun displayGroups()
    fun displayAll()
    fun displayRecentSearches(recentSearches: List<String>)
    fun displaySuggestedSearches(suggestedSearches: List<String>)
    fun displayMapView()
    fun displayNudge()
    fun enableSearch()
    fun disableSearch()
    fun displayLoading()
    fun dismissLoading()
    fun displayError(isConnectivityError: Boolean)
    fun onEmptySearch()
    fun displayEmptySearchResults(term: String)
    fun displaySearchResults(results: List<Item>)
    /**
     * Results of one kind of item are drawn in the compact rows, results of all kinds in the rows
     * that name their kind.
     */
    fun initItemsAdapter()
    fun initAllAdapter()
}
