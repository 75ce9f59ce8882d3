/*
 * Screen contract the liveness presenter drives: loading, content and error visibility, journey
 * launch by token, and retry setup.
 */
package com.meltatro.student.ui.passId

import com.meltatro.student.ui.base.BaseView

interface LivenessView : BaseView {

    fun showLoading(show: Boolean)

    fun showView(show: Boolean)

    fun setToken(token: String)

    fun showError(show: Boolean)

    fun setErrorMessage(isConnectivityError: Boolean)

    fun setErrorRetryButton(step: String)

    fun showCloseButtonOnError()
}
