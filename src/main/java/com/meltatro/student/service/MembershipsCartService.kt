/*
 * Reads and edits the membership cart held by MembershipCartRepo, giving its items as a list,
 * their summed price, and removal keyed by group id.
 */
package com.meltatro.student.service

import com.meltatro.student.repos.MembershipCartRepo
import com.meltatro.student.repos.models.MembershipCartItem
import javax.inject.Inject

class MembershipsCartService @Inject constructor(
    private val membershipsCartRepo: MembershipCartRepo
) {

    fun getCartItems(): List<MembershipCartItem> {
        return membershipsCartRepo.cart.map {
            it.value
        }
    }

    /**
     * An empty cart sums to 0.0.
     */
    fun getTotalPrice(): Double {
        return membershipsCartRepo.cart.values.map {
            it.price
        }.sum()
    }

    fun removeCartItem(cartItem: MembershipCartItem) {
        // The cart is keyed by groupId, so any entry stored under that group id is removed.
        membershipsCartRepo.removeFromCart(cartItem.groupId)
    }
}
