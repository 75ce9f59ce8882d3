/*
 * Callbacks the new-password presenter drives: the keyboard and spinner, a missing or rejected
 * code, success, and the other failures by NewPasswordErrorType.
 */
package com.meltatro.student.ui.onboarding.forgotpassword

import com.meltatro.student.ui.base.BaseView

interface EnterNewPasswordView : BaseView {
    fun hideKeyboard()
    fun showLoading(show: Boolean)
    fun onVerificationError()
    fun onForgotPasswordSuccess()
    fun showErrorDialog(newPasswordErrorType: NewPasswordErrorType)
}
