/*
 * Callbacks the sign-up presenter drives: the keyboard, spinner and continue button, and each
 * outcome of validating the e-mail and creating the account.
 */
package com.meltatro.student.ui.onboarding.signup

import com.meltatro.student.ui.base.BaseView

interface SignupEnterEmailView : BaseView {
    fun hideKeyboard()
    fun showLoading(show: Boolean)
    fun enableContinueButton(enabled: Boolean)
    fun onInvalidEmail()
    fun onValidateEmailError()
    fun onConnectionError()
    fun onUserAlreadyExistsInCognito()
    fun onSignUpFailure()
    fun onSignUpSuccess()
}
