/*
 * The event, group and memberships screens with their real presenters against the local backend:
 * an event's "Buy tickets" opens its sales page and is disabled once it sells out, a group's button
 * opens its sales page (the memberships feature is off), and a membership added to the cart shows
 * in the cart with its price and, once the user has been away and back, can be removed from it; an
 * order summary's Done goes back to Discover.
 */
package com.meltatro.student.ui.feeds.discover

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.ui.feeds.discover.events.eventdetail.EventDetailActivity
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.GroupDetailActivity
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.MembershipsActivity
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.cart.MembershipsCartActivity
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.summary.MembershipOrderSummaryActivity
import com.meltatro.student.ui.feeds.signIn
import com.meltatro.student.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailScreensTest {

    @Before
    fun signInUser() {
        signIn(BackendHarness.signedInUser())
    }

    private fun <T : android.app.Activity> open(type: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun nextStarted(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        waitUntil("the next screen") { app.nextStartedActivity?.let { next = it } != null }
        return next!!
    }

    /** The page opened: in a browser, or in the app's web view where the device has none. */
    private fun openedPage(): String? = nextStarted().let { it.dataString ?: it.getStringExtra("URL_KEY") }

    @Test
    fun anEventsTicketsOpenItsSalesPageUntilItSellsOut() {
        val event = open(EventDetailActivity::class.java, "event_id" to "e1", "event_title" to "Freshers' Warehouse Party")
        val title = event.findViewById<TextView>(R.id.event_title)
        waitUntil("the event") { title.text == "Freshers' Warehouse Party" }
        val buy = event.findViewById<Button>(R.id.primary_button)
        assertEquals(event.getString(R.string.event_detail_buy_tickets), buy.text.toString())
        buy.performClick()
        assertEquals("https://tickets.example/warehouse", openedPage())

        val soldOut = open(EventDetailActivity::class.java, "event_id" to "e2", "event_title" to "5k")
        val button = soldOut.findViewById<Button>(R.id.primary_button)
        waitUntil("the sold-out event") { soldOut.findViewById<TextView>(R.id.event_title).text.isNotEmpty() }
        assertFalse(button.isEnabled)
    }

    @Test
    fun aGroupsButtonOpensItsSalesPage() {
        val group = open(GroupDetailActivity::class.java, "groupIdKey" to "g1", "groupNameKey" to "North Rowing Club")
        val name = group.findViewById<TextView>(R.id.group_detail_name)
        waitUntil("the group") { name.text == "North Rowing Club" }
        val button = group.findViewById<View>(R.id.group_detail_button)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        assertEquals("https://north.example/rowing", openedPage())
    }

    @Test
    fun aMembershipAddedToTheCartShowsThereWithItsPrice() {
        val memberships = open(MembershipsActivity::class.java, "groupIdKey" to "g1", "groupNameKey" to "North Rowing Club")
        val list = memberships.findViewById<RecyclerView>(R.id.recyclerview_memberships)
        // The group header, then its two memberships.
        waitUntil("the memberships") { list.adapter!!.itemCount == 3 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(1).findViewById<View>(R.id.text_membership_cart_action).performClick()

        val next = nextStarted()
        assertEquals(MembershipsCartActivity::class.java.name, next.component!!.className)
        val controller = Robolectric.buildActivity(MembershipsCartActivity::class.java, next).setup()
        val cart = controller.get()
        val items = cart.findViewById<RecyclerView>(R.id.recyclerview_memberships_cart)
        assertEquals(1, items.adapter!!.itemCount)
        assertEquals("£60", cart.findViewById<TextView>(R.id.text_memberships_cart_price).text.toString())

        // The user leaves for another app, comes back and removes the membership.
        controller.pause().stop().restart().start().resume()
        items.measure(0, 0)
        items.layout(0, 0, 1000, 2000)
        items.getChildAt(0).findViewById<View>(R.id.textbutton_remove_cart_item).performClick()
        assertTrue(cart.findViewById<View>(R.id.text_no_membership_cart_items).isShown)
    }

    @Test
    fun theOrderSummarysDoneButtonReturnsToDiscover() {
        val summary = open(MembershipOrderSummaryActivity::class.java, MembershipOrderSummaryActivity.MEMBERSHIP_ORDER_REFERENCE_ID to "MO-1")
        summary.findViewById<View>(R.id.button_done).performClick()
        val next = nextStarted()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("discoverTabPositionKey", 0))
    }
}
