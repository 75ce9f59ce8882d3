/*
 * Loads the offer being redeemed and lays out its redemption options: an offer redeemable both
 * online and in store gets one tab per way, any other offer shows its first option alone. A tab is
 * known by its label, the option's display label or else its method.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail.redemption

import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.repos.models.RedemptionOptions
import com.meltatro.student.service.ItemDetailService
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Promotion
import com.meltatro.student.ui.feeds.offers.offerdetail.model.PromotionBrand
import javax.inject.Inject

/**
 * Keeps the loaded offer's redemption options between calls, so the view can later select one by
 * its tab label.
 */
class OfferRedemptionActivityPresenter @Inject constructor(
    private val itemDetailService: ItemDetailService,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster
) : BasePresenterNew<OfferRedemptionActivityView>() {

    /**
     * Empty until a promotion has been shown. Until then, setOfferRedemptionByType finds no match
     * and does nothing.
     */
    private var options: List<RedemptionOptions> = emptyList()

    fun requestOfferDetail(offerId: String) {
        // A null promotion is ignored, and the error callback does nothing. Either way, options
        // and the view are left as they were.
        itemDetailService.getOffer(offerId, { promotion ->
            promotion?.let { showPromotion(it) }
        }, {
            // The screen stays empty; back leaves it.
        })
    }

    private fun showPromotion(promotion: Promotion) {
        // A missing redemption block or a missing options list both give an empty list.
        options = promotion.redemption?.options?.toList().orEmpty()
        // Only the first online option and the first in-store option are used for tabs. Any later
        // option with the same method never gets a tab.
        val online = options.firstOrNull { it.getRedemptionMethod() == RedemptionOptions.RedemptionMethod.ONLINE }
        val inStore = options.firstOrNull { it.getRedemptionMethod() == RedemptionOptions.RedemptionMethod.IN_STORE }
        sendToView {
            setScreenName(if (promotion.isCoupon) "coupon_redemption" else "offer_redemption")
            setBrand(PromotionBrand(promotion.brandId, promotion.brandName))
            setBrandName(promotion.brandName)
            // Tabs appear only when both methods are present. For options [ONLINE a, ONLINE b,
            // IN_STORE c], a labels the online tab, c labels the in-store tab, and b gets no tab.
            // With online options only, the first one's label goes on the online tab and the tabs
            // are hidden. With an empty list, no tab call is made.
            if (online != null && inStore != null) {
                setCardOnlineTabText(label(online))
                setCardInstoreTabText(label(inStore))
                showTabs(true)
            } else {
                options.firstOrNull()?.let {
                    setCardOnlineTabText(label(it))
                    showTabs(false)
                }
            }
        }
    }

    /**
     * For example, an option with displayLabel null and method "ONLINE" is labelled "ONLINE".
     */
    private fun label(option: RedemptionOptions) = option.displayLabel ?: option.method

    fun setOfferRedemptionByType(label: String) {
        // Finds the first option with this label. If two options share a label, the first one
        // wins. An unknown label returns without touching the view.
        val option = options.firstOrNull { label(it) == label } ?: return
        sendToView {
            // The two flags come from the option's method, so an option with neither method sets
            // both tabs to unselected.
            setOnlineSelected(option.getRedemptionMethod() == RedemptionOptions.RedemptionMethod.ONLINE)
            setInstoreSelected(option.getRedemptionMethod() == RedemptionOptions.RedemptionMethod.IN_STORE)
            setRedemption(option)
        }
    }

    /**
     * Adds the back tap with the offer id, then calls broadcast straight away.
     */
    fun registerBackPress(offerId: String, screenName: String) {
        interactionEventFactory.event().buttonTap().tappedOn("go_back")
            .ofType(ButtonTap.ButtonType.BACK)
            .inScreen(screenName)
            .with(ButtonTap.Optionals(offerId = offerId))
            .create().addToBroadcaster(kinesisBroadcaster)
        kinesisBroadcaster.broadcast()
    }
}
