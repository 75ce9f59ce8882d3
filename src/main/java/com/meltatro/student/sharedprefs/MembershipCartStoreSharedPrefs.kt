/*
 * Keeps the membership cart as one Gson JSON string (MembershipCartItemsWrapper) under
 * MEMBERSHIP_CART_ITEMS; an empty cart when nothing is stored.
 */
package com.meltatro.student.sharedprefs

import com.google.gson.Gson
import com.meltatro.student.repos.models.MembershipCartItem
import com.meltatro.student.repos.models.MembershipCartItemsWrapper
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import javax.inject.Inject

/**
 * Both methods use the single MEMBERSHIP_CART_ITEMS key, so saveCartItems replaces the whole
 * stored cart. To change one membership, a caller reads getCartItems, edits the map and saves the
 * full map back.
 */
class MembershipCartStoreSharedPrefs @Inject constructor(
    private val localStorage: LocalStorage,
    private val gson: Gson
) : MembershipCartStore {

    override fun getCartItems(): Map<String, MembershipCartItem> {
        // When nothing is stored, because the cart was never saved or clear removed the key, this
        // returns an empty map before Gson is called.
        val json = localStorage.getString(StorageKey.MEMBERSHIP_CART_ITEMS) ?: return emptyMap()
        // If fromJson or the wrapper's map yields null, the result falls back to an empty map, so
        // callers never receive null.
        return gson.fromJson(json, MembershipCartItemsWrapper::class.java)?.membershipCartItems ?: emptyMap()
    }

    override fun saveCartItems(items: Map<String, MembershipCartItem>) {
        // The map is wrapped before it is serialised, so the stored JSON has the wrapper shape
        // that getCartItems parses back.
        localStorage.putString(StorageKey.MEMBERSHIP_CART_ITEMS, gson.toJson(MembershipCartItemsWrapper(items)))
    }

    override fun clear() {
        // Removing the key, rather than saving an empty map, sends the next getCartItems through
        // its early empty return.
        localStorage.remove(StorageKey.MEMBERSHIP_CART_ITEMS)
    }
}
