/*
 * The group memberships the user has put in the cart, keyed by group id (one membership per
 * group).
 */
package com.meltatro.student.sharedprefs

import com.meltatro.student.repos.models.MembershipCartItem

interface MembershipCartStore {

    fun getCartItems(): Map<String, MembershipCartItem>

    fun saveCartItems(items: Map<String, MembershipCartItem>)

    fun clear()
}
