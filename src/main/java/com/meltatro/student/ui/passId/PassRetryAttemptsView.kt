/*
 * The retry screen as its presenter sees it: loading and error states, and the layout for the
 * attempts left or for none left.
 */
package com.meltatro.student.ui.passId

import com.meltatro.student.ui.base.BaseView

interface PassRetryAttemptsView : BaseView {
    fun showLoading(show: Boolean)
    fun showErrorView(show: Boolean)
    fun setErrorMessage(isNetworkError: Boolean)
    fun setNumberOfAttempts(attempts: Int)
    fun showView(show: Boolean)
    fun showNoAttemptsView()
    fun setRetryButtonListener(listener: () -> Unit)
}
