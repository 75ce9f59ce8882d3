/*
 * What OfferRedemptionFragmentPresenter asks of the redemption panel: the offer's logo, text and
 * terms, the code in its display form, the buttons that act on it, the nearest store, the ID
 * card, and the errors of each.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail.redemption

import com.meltatro.student.ui.base.BaseView
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Location

interface OfferRedemptionView : BaseView {
    fun showOfferLogo(imageUrl: String)
    fun showOfferDescription(offerDescription: String)
    fun showOfferInstruction(offerInstruction: String)
    fun showTerms(termsAndCondition: String)
    fun showCardNumber(cardNumber: String)
    fun showCode(code: String)
    fun showCopyCode(code: String)
    fun showQrCode(code: String)
    fun showBarcode(code: String)
    fun showGetNewCode(show: Boolean)
    fun showCountDownTimer(timeInMilliSeconds: Long)
    fun showPrimaryCTA(ctaText: String, url: String)
    fun showPrimaryCTAWithCopy(url: String)
    fun showIdCTA()
    fun showNearestLocation()
    fun showLoading(show: Boolean)
    fun showView(show: Boolean)
    fun showMap(location: Location)
    fun showLocationError()
    fun showLoadCardsError(isConnectivityError: Boolean)
    fun showUniqueCodeError()
    fun showNoCardsPopup()
    fun goToCards(cardId: String?)
}
