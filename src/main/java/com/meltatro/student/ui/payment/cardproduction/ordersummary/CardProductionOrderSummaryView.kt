/*
 * Declares what the card production order summary screen must offer to whoever drives it. That
 * covers setting up Stripe from a publishable key, passing a Stripe token on to payment, switching
 * between content, error and loading states, and logging purchase analytics.
 */
package com.meltatro.student.ui.payment.cardproduction.ordersummary

import com.meltatro.student.ui.base.BaseView
import com.meltatro.student.ui.feeds.offers.offerdetail.model.StripePublishableKey
import com.meltatro.student.ui.feeds.offers.offerdetail.model.StripeToken

interface CardProductionOrderSummaryView : BaseView {

    fun initializeStripe(stripePublishableKey: StripePublishableKey)
    fun setCardProductionErrorMsg(showGenericErrorMsg: Boolean)
    fun setPaymentErrorMessage()
    fun goToPaymentStripe(stripeToken: StripeToken)
    fun showContent(isVisible: Boolean)
    fun showError(isVisible: Boolean)
    fun showGenericErrorMsg(isConnectivityError: Boolean)
    fun showLoading(isVisible: Boolean)
    fun setConnectivityError()
    fun logAppsFlyerEventForBuyCard()
    fun logFirebaseAnalyticsEventForBuyCard(transactionID: String)
}
