/*
 * What OfferRedemptionActivityPresenter asks of the redemption screen: the brand, the screen name,
 * the online and in-store tabs and the redemption option to show below them.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail.redemption

import com.meltatro.student.repos.models.RedemptionOptions
import com.meltatro.student.ui.base.BaseView
import com.meltatro.student.ui.feeds.offers.offerdetail.model.PromotionBrand

interface OfferRedemptionActivityView : BaseView {
    fun setBrandName(title: String)
    fun setBrand(brand: PromotionBrand)
    fun setScreenName(screenName: String)
    fun setCardOnlineTabText(label: String)
    fun setCardInstoreTabText(label: String)
    fun setOnlineSelected(isSelected: Boolean)
    fun setInstoreSelected(isSelected: Boolean)
    /**
     * Shows or hides the tabs, then selects the redemption type under the online tab's label.
     */
    fun showTabs(isShow: Boolean)
    fun setRedemption(options: RedemptionOptions)
}
