/*
 * The calls SSOWebViewPresenter makes on the web view of the university log-in.
 */
package com.meltatro.student.ui.userprofile.verification.sso

import com.meltatro.student.ui.base.BaseView

interface SSOWebViewView : BaseView {
    fun initWebView(ssoLoginUrl: String)
    fun showLoading(show: Boolean)
    fun verificationSuccess()
    fun ssoVerificationFailure()
    fun verificationFailure()
    fun enableBackPress(enable: Boolean)
}
