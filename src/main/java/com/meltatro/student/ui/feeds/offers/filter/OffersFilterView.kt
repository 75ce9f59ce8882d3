/*
 * What OffersFilterPresenter asks of the offers filter screen: which options appear, which one is
 * chosen, whether clearing is possible, and closing with the choice applied.
 */
package com.meltatro.student.ui.feeds.offers.filter

import com.meltatro.student.ui.base.BaseView

interface OffersFilterView : BaseView {
    fun displayNearby()
    fun displayOnline()
    fun displayRecentlyAdded()
    fun displayEndingSoon()
    fun selectNearby()
    fun selectOnline()
    fun selectRecentAdded()
    fun selectEndingSoon()
    fun enableClear()
    fun dismiss()
}
