/*
 * Callbacks the coupons presenter drives: the list, its loading and error states, and the dialogs
 * of an empty wallet, whose positive action is chosen by one of the set*Listener calls first.
 */
package com.meltatro.student.ui.wallet.coupons

import com.meltatro.student.repos.models.Coupon
import com.meltatro.student.ui.base.BaseView
import com.meltatro.student.ui.wallet.DialogDetail

interface CouponsView : BaseView {
    fun showCoupons(coupons: List<Coupon>)
    fun showLoading(show: Boolean)
    fun showError(show: Boolean)
    fun setErrorMessage(isConnectivityError: Boolean)
    fun showGenericNoVouchersPopup()
    fun showUserStatusDialog(dialogDetail: DialogDetail)
    fun setJoinUsListener()
    fun setUpsellListener()
    fun setProfileListener()
    fun setGoToPassIdListener(timeLeft: String)
    fun showGoToPassIdDialog(dialogDetail: DialogDetail)
    fun callArrangeDeliveryError()
}
