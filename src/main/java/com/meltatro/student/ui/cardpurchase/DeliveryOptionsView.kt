/*
 * The delivery choice screen: the order total before delivery, which of home delivery and
 * collection are offered, and the option already chosen.
 */
package com.meltatro.student.ui.cardpurchase

import com.meltatro.student.ui.base.BaseView

interface DeliveryOptionsView : BaseView {
    fun setTotal(total: Double)
    fun showDeliverToHome(show: Boolean)
    fun hidePOS()
    fun showLoading(show: Boolean)
    fun showView(show: Boolean)
    fun setTypeSelected(tag: String)
}
