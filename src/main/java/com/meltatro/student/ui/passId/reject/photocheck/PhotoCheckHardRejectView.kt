/*
 * The final photo-check rejection screen as its presenter sees it: loading and a failed
 * acknowledgement.
 */
package com.meltatro.student.ui.passId.reject.photocheck

import com.meltatro.student.ui.base.BaseView

interface PhotoCheckHardRejectView : BaseView {
    fun showLoading(show: Boolean)
    fun showError(isConnectivityError: Boolean)
}
