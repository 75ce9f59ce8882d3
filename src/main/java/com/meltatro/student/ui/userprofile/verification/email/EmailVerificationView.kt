/*
 * The calls EmailVerificationPresenter makes on the institution e-mail screen.
 */
package com.meltatro.student.ui.userprofile.verification.email

import com.meltatro.student.ui.base.BaseView

interface EmailVerificationView : BaseView {
    fun showLoading(show: Boolean)
    fun goToConfirmationScreen()
    fun showError(isConnectivityError: Boolean)
    fun showInvalidEmail()
}
