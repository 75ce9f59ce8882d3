/*
 * The pass ID checkpoint screen as its presenter sees it.
 */
package com.meltatro.student.ui.payment.passidcheckpoint

import com.meltatro.student.ui.base.BaseView

interface PassIdCheckpointView : BaseView {
    fun showVBCPassIdProgressIndicator()
    fun showLoading(show: Boolean)
    fun showError(isConnectivityError: Boolean)
}
