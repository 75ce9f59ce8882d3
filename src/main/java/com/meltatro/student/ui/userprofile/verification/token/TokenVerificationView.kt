/*
 * The calls TokenVerificationPresenter makes on the verification-code screen.
 */
package com.meltatro.student.ui.userprofile.verification.token

import com.meltatro.student.ui.base.BaseView

interface TokenVerificationView : BaseView {
    fun showLoading(show: Boolean)
    fun displayTokenError()
    fun displayError(isConnectivityError: Boolean)
}
