/*
 * The payment confirmation screen as its presenter sees it: loading, and the error dialog whose
 * retry repeats Continue.
 */
package com.meltatro.student.ui.payment

import com.meltatro.student.ui.base.BaseView

interface PaymentConfirmationView : BaseView {
    fun showLoading(isShow: Boolean)
    fun showError(isConnectivityException: Boolean)
}
