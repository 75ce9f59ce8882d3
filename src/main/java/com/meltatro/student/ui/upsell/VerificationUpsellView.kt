/*
 * The calls VerificationUpsellPresenter makes on the verify step of the upsell checkpoint.
 */
package com.meltatro.student.ui.upsell

import com.meltatro.student.ui.base.BaseView

interface VerificationUpsellView : BaseView {
    fun showLoading(show: Boolean)
}
