/*
 * The photo review screen as its presenter sees it: loading, error and content states, and what a
 * tap on the error view retries.
 */
package com.meltatro.student.ui.passId

import com.meltatro.student.ui.base.BaseView

interface PassTakePhotoView : BaseView {
    fun showLoading(show: Boolean)
    fun showErrorView(show: Boolean)
    fun showContent(show: Boolean)
    fun setErrorMessage(isNetworkError: Boolean)
    fun setRetryButtonListener(listener: () -> Unit)
}
