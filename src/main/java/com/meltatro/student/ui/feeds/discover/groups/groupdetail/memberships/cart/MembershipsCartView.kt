/*
 * What MembershipsCartPresenter asks of the cart screen: the cart's rows, its total, the empty
 * message and whether buying is possible.
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.cart

import com.meltatro.student.repos.models.MembershipCartItem
import com.meltatro.student.ui.base.BaseView

interface MembershipsCartView : BaseView {
    fun showCartItems(cartItems: List<MembershipCartItem>)
    fun updateCartItems(cartItems: List<MembershipCartItem>)
    fun showTotalPrice(totalPrice: String)
    fun showNoItemsMessage(show: Boolean)
    fun showPriceGroup(show: Boolean)
    fun enableBuyButton(enable: Boolean)
}
