/*
 * The screen that confirms going on without a pass ID, as its presenter sees it.
 */
package com.meltatro.student.ui.payment.passidcheckpoint

import com.meltatro.student.ui.base.BaseView

interface PassIDConfirmationView : BaseView {
    fun showLoading(show: Boolean)
    fun showError(isConnectivityException: Boolean)
}
