/*
 * The membership cart through MembershipsCartService, MembershipCartRepo and the SharedPreferences
 * store: one membership per group, totals, removal, and the cart surviving a new store instance.
 */
package com.meltatro.student.repos

import android.app.Application

import com.google.gson.Gson
import com.meltatro.student.repos.models.MembershipCartItem
import com.meltatro.student.service.MembershipsCartService
import com.meltatro.student.sharedprefs.MembershipCartStoreSharedPrefs
import com.meltatro.student.utils.localstorage.LocalStorage

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Running under a plain Application keeps the app's own App class and its graph out of this test;
 * only a context for SharedPreferences is needed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MembershipCartRepoTest {

    /**
     * All stores built here share this one LocalStorage, so whatever one instance writes, the next
     * instance reads.
     */
    private val localStorage = LocalStorage(RuntimeEnvironment.getApplication())

    /**
     * Each call builds a new store, repo and service, so a read through it proves the cart came
     * from SharedPreferences and not from memory.
     */
    private fun newService() =
        MembershipsCartService(MembershipCartRepo(MembershipCartStoreSharedPrefs(localStorage, Gson())))

    private fun item(groupId: String, membershipId: String, price: Double) =
        MembershipCartItem(groupId, membershipId, "Group $groupId", "Membership $membershipId", null, price)

    @Test
    fun cartKeepsOneMembershipPerGroupAndOutlivesTheStoreInstance() {
        val repo = MembershipCartRepo(MembershipCartStoreSharedPrefs(localStorage, Gson()))
        repo.addToCart(item("chess", "annual", 12.5))
        repo.addToCart(item("rowing", "term", 30.0))
        // This second chess membership replaces the annual one. The total is therefore 30.0 + 5.0
        // = 35.0, not 47.5.
        repo.addToCart(item("chess", "term", 5.0))

        val service = newService()
        assertEquals(listOf("term", "term"), service.getCartItems().map { it.membershipId })
        assertEquals(35.0, service.getTotalPrice(), 0.0)

        // Removal is given a freshly built item with equal fields, not the stored instance.
        service.removeCartItem(item("rowing", "term", 30.0))
        // After the rowing item is removed, a new service reads back only the chess term
        // membership.
        assertEquals(listOf(item("chess", "term", 5.0)), newService().getCartItems())
    }
}
