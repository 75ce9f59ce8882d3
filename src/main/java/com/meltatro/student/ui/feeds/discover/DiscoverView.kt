/*
 * What DiscoverPresenter asks of the discover hub: set up its tabs, show the screen of the chosen
 * tab, warn once of an expired card and badge the wallet with unread coupons.
 */
package com.meltatro.student.ui.feeds.discover

import com.meltatro.student.ui.base.BaseView

interface DiscoverView : BaseView {
    fun setView()
    fun removeHomeTab()
    fun removeEventsTab()
    fun removeGroupsTab()
    fun showHomeScreen()
    fun showEventsScreen()
    fun showGroupsScreen()
    fun displayCardExpiryMessage()
    fun setWalletBadge(badgeCount: Int)
}
