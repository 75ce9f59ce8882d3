/*
 * The document scan start screen as its presenter sees it: loading, content and error states, the
 * token the scan runs with, and a further attempt within a journey the ID check sent back.
 */
package com.meltatro.student.ui.passId

import com.meltatro.student.ui.base.BaseView

interface PassStartScanView : BaseView {
    fun showLoading(show: Boolean)
    fun showError(show: Boolean)
    fun showRetryButton(show: Boolean)
    fun showContent(show: Boolean)
    fun setConnectivityError(isConnectivityError: Boolean)
    fun setPassIdToken(token: String)
    fun nextAttempt(journeyId: String?)
    fun showCloseButtonOnError()
    fun showOCRFailDialog()
}
