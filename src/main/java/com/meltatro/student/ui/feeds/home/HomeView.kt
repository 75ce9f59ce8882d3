/*
 * What HomePresenter asks of the home feed screen: loading and error states, the feed sections,
 * the verification button, opening a link or a category, and leaving when the session is gone.
 */
package com.meltatro.student.ui.feeds.home

import com.meltatro.student.ui.base.BaseView
import com.meltatro.student.ui.feeds.home.model.NewsSlots
import com.meltatro.student.ui.feeds.home.model.PromotedSlots
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category

interface HomeView : BaseView {

    /**
     * Sets the pull-to-refresh spinner to show.
     */
    fun hideSwipeRefresh(show: Boolean)

    fun tokenExpire()

    fun setPromotedSlotsData(promotedSlotsItems: List<PromotedSlots>)

    fun setNewsSlotsData(newsSlotsItems: List<NewsSlots>)

    fun addFeaturedCategory(item: Category)

    /**
     * Opens the offers of a category; a null id opens the first one.
     */
    fun onArrowClicked(categoryId: Int?, categoryName: String?)

    fun showLoading(show: Boolean)

    fun showError(show: Boolean)

    fun showWebURL(link: String)

    fun showUserProfileError(isConnectivityError: Boolean)

    fun setErrorMessage(isConnectivityError: Boolean)

    fun showGoToPassIdFlowButton(show: Boolean, isInitialized: Boolean)
}
