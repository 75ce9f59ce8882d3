/*
 * Defines the calls the upsell presenter makes on its screen: loading and content visibility, the
 * progress label and indicator levels, and which upsell fragment to show.
 */
package com.meltatro.student.ui.upsell

import com.meltatro.student.ui.base.BaseView

interface UpsellMainView : BaseView {

    fun showLoading(show: Boolean)
    fun showVerificationEligibility(isInstitutionPresent: Boolean, institutionName: String)
    fun showSignedInLabel()
    fun showVerificationLabel(skipped: Boolean, type: String? = null)
    fun showLevelOneIndicator()
    fun showLevelTwoIndicator(skipped: Boolean)
    fun showPaymentUpsellScreen(paymentState: PaymentUpsellState)
    fun showView(show: Boolean)
}
