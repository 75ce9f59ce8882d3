/*
 * The confirm-details screens as their presenter sees them: loading, error and content states.
 */
package com.meltatro.student.ui.passId.confirmdetails

import com.meltatro.student.ui.base.BaseView

interface PassConfirmDetailsView : BaseView {
    fun showLoading(show: Boolean)
    fun showErrorView(show: Boolean)
    fun showContent(show: Boolean)
    fun setErrorMessage(isNetworkError: Boolean)
}
