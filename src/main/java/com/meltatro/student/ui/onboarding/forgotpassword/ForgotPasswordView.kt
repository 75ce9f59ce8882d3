/*
 * Callbacks the forgot-password presenter drives while the reset e-mail is requested.
 */
package com.meltatro.student.ui.onboarding.forgotpassword

import com.meltatro.student.ui.base.BaseView

interface ForgotPasswordView : BaseView {
    fun hideKeyboard()
    fun showLoading(show: Boolean)
    fun onForgotPasswordError()
    fun onUserNotFoundError()
    fun onConnectivityError()
}
