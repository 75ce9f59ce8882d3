/*
 * Callbacks the login presenter drives: the keyboard and spinner, a successful Cognito sign-in,
 * wrong credentials and a failed connection.
 */
package com.meltatro.student.ui.onboarding.login

import com.meltatro.student.ui.base.BaseView

interface LoginView : BaseView {
    fun hideKeyboard()
    fun showLoading(show: Boolean)
    fun onCognitoLoginSuccess()
    fun onLoginError()
    fun onConnectivityError(isNetworkError: Boolean)
}
