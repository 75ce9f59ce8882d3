/*
 * Shows the membership cart through MembershipsCartService: its items, their total price, or the
 * empty message, and removes an item when asked.
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.cart

import com.meltatro.student.repos.models.MembershipCartItem
import com.meltatro.student.service.MembershipsCartService
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.utils.tools.PriceTools
import javax.inject.Inject

class MembershipsCartPresenter @Inject constructor(
    private val membershipsCartService: MembershipsCartService
) : BasePresenterNew<MembershipsCartView>() {

    /**
     * Reads the cart once and passes that same list to both the rows and the summary, so the two
     * cannot disagree on whether the cart is empty.
     */
    fun onViewCreated() {
        val cartItems = membershipsCartService.getCartItems()
        sendToView { showCartItems(cartItems) }
        showSummary(cartItems)
    }

    /**
     * Removes first and then reads the service again, so the rows and the summary show the cart
     * after the removal; it calls updateCartItems rather than showCartItems.
     */
    fun onRemoveClicked(cartItem: MembershipCartItem) {
        membershipsCartService.removeCartItem(cartItem)
        val cartItems = membershipsCartService.getCartItems()
        sendToView { updateCartItems(cartItems) }
        showSummary(cartItems)
    }

    private fun showSummary(cartItems: List<MembershipCartItem>) {
        val isEmpty = cartItems.isEmpty()
        sendToView {
            showNoItemsMessage(isEmpty)
            showPriceGroup(!isEmpty)
            enableBuyButton(!isEmpty)
            // The total comes from the service, not from cartItems, and is read when the block
            // runs; with an empty cart it is skipped, so after the last item is removed the price
            // group is hidden and buying is disabled.
            if (!isEmpty) showTotalPrice(PriceTools.getPriceString(membershipsCartService.getTotalPrice()))
        }
    }
}
