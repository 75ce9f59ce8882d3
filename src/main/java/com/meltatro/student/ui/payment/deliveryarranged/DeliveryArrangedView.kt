/*
 * The delivery status screen as its presenter sees it: a standard container for a card on its
 * way, a pass container once a pass ID was approved or skipped, titles, messages and the
 * four-step progress bar of each.
 */
package com.meltatro.student.ui.payment.deliveryarranged

import com.meltatro.student.ui.base.BaseView
import com.meltatro.student.ui.payment.orderdetails.DeliveryMethod

interface DeliveryArrangedView : BaseView {
    fun showLoading(show: Boolean)
    fun showView(show: Boolean)
    fun showPassIDView(show: Boolean)
    fun showTitle()
    fun showVBCMessage()
    fun showDescription(deliveryMethod: DeliveryMethod, institutionName: String)
    fun showError(isConnectivityError: Boolean)
    fun showVBCProgressIndicator()
    fun showNonVBCProgressIndicator()
    fun showProgressLabel(isSignedUp: Boolean)
    fun showPassIdDescription(deliveryMethod: DeliveryMethod, institutionName: String)
    fun showPassIdVBCMessage(isPassIdApproved: Boolean)
    fun showVBCPassIdProgressIndicator(isPassIdApproved: Boolean)
    fun showNonVBCPassIdProgressIndicator(isPassIdApproved: Boolean)
    fun showPassIdProgressLabel(isPassIdApproved: Boolean)
    fun showHideViews(isProfileCompleted: Boolean)
    fun setPositiveButtonClick(isProfileCompleted: Boolean)
}
