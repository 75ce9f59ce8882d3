/*
 * What CategorisedItemsPresenter asks of a categorised feed (offers, events, groups): the category
 * strip, the paged list with its loading row and pagination listener, the empty-state nudges, the
 * error view, and the activation and verification prompts.
 */
package com.meltatro.student.ui.feeds.categorised

import com.meltatro.student.ui.base.BaseView
import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category

interface CategorisedItemsView : BaseView {
    fun showLoading(show: Boolean)
    fun showView()
    fun hideView()
    fun showCategories(show: Boolean)
    fun showItems(show: Boolean)
    fun showError(show: Boolean)
    fun setErrorMessage(isConnectivityError: Boolean)
    fun setCategories(categories: List<Category>)
    /**
     * Appends one page of items.
     */
    fun setItems(items: List<Item>)
    fun scrollToCategory(position: Int)
    fun enableRefreshing(enabled: Boolean)
    fun showLoadingMoreItems()
    fun hideLoadingMoreItems()
    fun resetItems()
    fun addPaginationListener()
    fun removePaginationListener()
    fun showNoItemsNudge()
    fun hideNoItemsNudge()
    fun showNoCategoriesNudge()
    fun hideNoCategoriesNudge()
    fun showActivateNowDialog()
    fun showActivationError(isConnectivityError: Boolean)
    fun showGoToPassFlowButton(show: Boolean, isInitialized: Boolean)
    fun logAppsFlyerEventForSaveOffers(offer: Offer, save: String)
}
