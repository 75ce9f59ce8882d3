/*
 * Screen callbacks for each destination a deep link can open, extending the shared BaseView
 * contract.
 */
package com.meltatro.student.appstart.data

import com.meltatro.student.ui.base.BaseView

interface DeepLinkingView : BaseView {
    fun showWelcomeScreen()
    fun showForgotPassword()
    fun showSignUp()
    fun showOfferDetail(id: String)
    fun showEmailVerificationConfirmation()
    fun gotoUserLoggedInFlow()
}
