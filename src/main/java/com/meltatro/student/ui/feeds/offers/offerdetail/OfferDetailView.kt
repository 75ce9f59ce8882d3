/*
 * Declares what an offer detail screen must show and do. Callers fill in text and images, toggle
 * the loading, content and error views, set indicator labels, the map and the primary call to
 * action, and start sharing or redemption. Every method takes plain values, so an implementation
 * needs no knowledge of how the offer was loaded.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail

import com.meltatro.student.ui.base.BaseView
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Location
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Promotion
import java.util.Date

/**
 * Provides views of an offers.Promotion.
 */
interface OfferDetailView : BaseView {

    /**
     * Populate the views with the offers.Promotion properties.
     */
    fun populateBrandName(brand: String)

    /**
     * Populate the views with the offers.Promotion properties.
     */
    fun populateOfferTitle(title: String)

    /**
     * Populate the views with the offers.Promotion properties.
     */
    fun populateDescription(description: String)

    /**
     * Populate the views with the offers.Promotion properties.
     */
    fun populateTerms(termsAndConditions: String?)

    /**
     * Populate the views with the offers.Promotion properties.
     */
    fun setTimeIndicator(label: String)

    /**
     * Populate the views with the offers.Promotion properties.
     */
    fun showMap(location: Location, caption: String)

    /**
     * Make map visible/gone on the screen
     */
    fun showMapLoader(show : Boolean)

    /**
     * Set and show the map location when location is already available to share with parent view
     */
    fun showNearestLocation()

    /**
     * Show the brand logo image.
     */
    fun populateBrandLogoImage(url: String?, brandName: String)

    /**
     * Show the offer header image.
     */
    fun populateOfferImage(url: String?)

    /**
     * Show the loading spinner.
     */
    fun showLoading(show: Boolean)

    /**
     * Show the offer view component.
     */
    fun showView(show: Boolean)

    /**
     * Show the error view component.
     */
    fun showError(show: Boolean)

    /**
     * Only a flag is passed, so the implementation chooses the message text; visibility of the
     * error view stays with showError.
     */
    fun setErrorMessage(isConnectivityError: Boolean)


    /**
     * Reports an activation failure using the same connectivity flag, separately from the
     * page-level error view.
     */
    fun showActivationError(isConnectivityError: Boolean)

    /**
     * Show a label for "exclusive offers.Promotion".
     */
    fun showExclusiveOfferIndicator(show: Boolean)

    /**
     * In-store and online indicators are toggled independently, so an offer can show both, one or
     * neither.
     */
    fun showInstoreIndicator(show: Boolean)

    fun showOnlineIndicator(show: Boolean)



    /**
     * Show a label for "new offers.Promotion".
     */
    fun showNewOfferIndicator(show: Boolean)

    /**
     * Show the form for selecting the primary CTA type e.g. activate, click, code, ...
     */
    fun showPrimaryCta()

    /**
     * Set the label of the primary CTA.
     */
    fun setPrimaryCtaLabel(label: String)

    /**
     * Share button
     */
    fun showShare()

    /**
     * The caller prepares the share text; the implementation performs the share using it and the
     * offer id.
     */
    fun share(shareText: String, offerId: String)

    /**
     * Favourite button
     */
    fun showFavourite(isFavourite: Boolean)

    fun enableFavourite()

    /**
     * The expiration date is nullable, so implementations must handle a code with no date.
     */
    fun gotoRedemption(offerId: String, uniqueCode: String?, uniqueCodeExpirationDate: Date?)


    fun showRedeemCouponError()

    fun showUniqueCodeError()

    fun setExpiredOfferMsgAndDisabledRetryBtn()

    fun logAppsFlyerEventForOpenOffers(brandId: String?, brandName: String?)

    /**
     * save is a String rather than a Boolean, so the values it may take are set by the
     * implementation.
     */
    fun logAppsFlyerEventForSaveOffers(offer: Offer?, save: String?)

    // The steps of OfferDetailPresenter's flows, each drawn by the screen from the calls above.

    /**
     * Offers, unlike coupons, can be kept in My Offers.
     */
    fun setDestinationLabel()

    fun fetchOfferDetailStart()

    /**
     * Shows the offer handed in by the list while the full detail loads.
     */
    fun fetchOfferDetailWith(offer: Offer)

    fun fetchOfferDetailFallback()

    fun showRedemptionIndicatorView(showOnlineIndicator: Boolean, showInstoreIndicator: Boolean)

    fun handleOfferDetailSuccessStart()

    /**
     * Shows the header of a promotion that came without a preloaded offer.
     */
    fun handleOfferDetailSuccessWith(promotion: Promotion)

    fun handleOfferDetailSuccessPromotion(promotion: Promotion)

    fun showShareView()

    fun handleOfferDetailFailureStart()

    fun handleOfferDetailFailureNotFound()

    fun handleOfferDetailFailureView(throwable: Throwable)

    fun handleOnUniqueCodeFallback()

    fun handleOnGenericCodeFallback()

    fun handleOnGenericCodePromotion(promotion: Promotion)

    fun getUniqueCodeStart()

    fun handleUniqueCodeErrorView()

    fun redeemCouponStart()

    fun handleRedeemCodeErrorView()

    fun showFavouriteAndAddInteractionView(isFavourite: Boolean, tappedOn: String)

    fun onLocationUpdateStart()

    fun onLocationFailureView()

    fun onLocationSuccessView(location: Location)

    fun gotoPassCheckpointStart()

    fun onProfileFailureView()

    fun onUserProfileSuccessStart()

    fun showActivateLoadingView(show: Boolean)

    fun showErrorView(throwable: Throwable)
}
