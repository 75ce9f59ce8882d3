/*
 * What OffersNearMePresenter asks of the offers-near-me screen: loading, the offers found, the
 * filters that apply to them, the error and empty dialogs, and the saved-offer analytics of a row.
 */
package com.meltatro.student.ui.search.offersnearme

import com.meltatro.student.network.models.Filters
import com.meltatro.student.network.models.OffersNearMe
import com.meltatro.student.ui.base.BaseView

interface OffersNearMeView : BaseView {
    fun showLoading(show: Boolean)
    fun setOffersNearMeData(data: List<OffersNearMe>)
    /**
     * isSetFilters is true when the offers come from a new place, whose filter choices replace
     * the earlier ones.
     */
    fun setFilterData(filters: Filters, isSetFilters: Boolean)
    fun showErrorMessage(isConnectivityError: Boolean)
    fun showEmptyErrorMessage()
    fun logAppsFlyerEventForSaveOffers(pos: Int, offer: OffersNearMe, save: String)
}
