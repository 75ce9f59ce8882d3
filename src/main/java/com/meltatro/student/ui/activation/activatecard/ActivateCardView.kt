/*
 * The card number screen of activation, as its presenter sees it.
 */
package com.meltatro.student.ui.activation.activatecard

import com.meltatro.student.ui.base.BaseView

interface ActivateCardView : BaseView {
    fun showLoading(show: Boolean)
    fun showInputError()
    fun showGenericError(isConnectivityException: Boolean)
    fun showNotYourCardError()
}
