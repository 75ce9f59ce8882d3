/*
 * The screen shown after a card is activated, as its presenter sees it.
 */
package com.meltatro.student.ui.activation

import com.meltatro.student.ui.base.BaseView

interface ActivationSuccessView : BaseView {
    fun showError()
    fun showLoading(show: Boolean)
    fun profileAlreadyCompleted()
}
