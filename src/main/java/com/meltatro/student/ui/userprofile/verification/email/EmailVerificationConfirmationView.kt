/*
 * The calls EmailVerificationConfirmationPresenter makes on the screen that waits for the e-mailed
 * link.
 */
package com.meltatro.student.ui.userprofile.verification.email

import com.meltatro.student.ui.base.BaseView

interface EmailVerificationConfirmationView : BaseView {
    fun showLoading(show: Boolean)
    fun removeVerificationCode()
    fun showErrorDialog()
}
