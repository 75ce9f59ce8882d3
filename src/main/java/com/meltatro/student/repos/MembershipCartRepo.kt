/*
 * The membership cart: one membership per group, kept in MembershipCartStore so that it outlives
 * the screens (and the app) until bought or removed.
 */
package com.meltatro.student.repos

import com.meltatro.student.repos.models.MembershipCartItem
import com.meltatro.student.sharedprefs.MembershipCartStore

import javax.inject.Inject

class MembershipCartRepo @Inject constructor(private val membershipCartStore: MembershipCartStore) {

    val cart: Map<String, MembershipCartItem>
        get() = membershipCartStore.getCartItems()

    /**
     * Replaces any membership of the same group already in the cart.
     */
    fun addToCart(item: MembershipCartItem) {
        membershipCartStore.saveCartItems(cart + (item.groupId to item))
    }

    fun removeFromCart(groupId: String) {
        membershipCartStore.saveCartItems(cart - groupId)
    }
}
