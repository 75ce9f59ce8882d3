/*
 * The main screen's Search and My offers tabs, with their real presenters against the local
 * backend: a search lists what matches and opens the offer tapped, and the primary nav bar then
 * switches to My offers, empty for a new user. A later launch opens its tab with its own extras.
 */
package com.meltatro.student.ui.primarynavbar

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.ui.feeds.offers.offerdetail.OfferDetailFullScreenActivity
import com.meltatro.student.ui.feeds.signIn
import com.meltatro.student.ui.myoffers.MyOffersFragment
import com.meltatro.student.ui.search.SearchFragment
import com.meltatro.student.ui.wallet.WalletFragment
import com.meltatro.student.ui.wallet.coupons.CouponsFragment
import com.meltatro.student.ui.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity

    @Before
    fun openMain() {
        signIn(BackendHarness.signedInUser())
        // Opened on the Search tab, as Router.goToSearchTab opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(MainActivity.ITEM_ID_KEY, R.id.search)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        main = controller.get()
    }

    private fun tab(id: Int) {
        main.findViewById<View>(id).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Lays the list out as a screen would and taps its first row. */
    private fun tapFirstRow(list: RecyclerView) {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
    }

    private fun openedOffer(): String? {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OfferDetailFullScreenActivity::class.java.name, next.component!!.className)
        return next.getStringExtra("offer_id")
    }

    @Test
    fun aSearchOpensTheOfferTappedAndTheBarSwitchesTabs() {
        assertEquals(SearchFragment::class.java, main.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!.javaClass)
        val field = main.findViewById<EditText>(R.id.edittext_search)
        field.setText("pizza")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = main.findViewById<RecyclerView>(R.id.recyclerviewSearchResults)
        waitUntil("the results") { results.isShown && results.adapter!!.itemCount == 1 }
        tapFirstRow(results)
        assertEquals("101", openedOffer())

        tab(R.id.myOffers)
        assertEquals(MyOffersFragment::class.java, main.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!.javaClass)
        val empty = main.findViewById<View>(R.id.text_empty_my_offers)
        waitUntil("the empty list") { empty.isShown }
    }

    @Test
    fun leavingTheTabDuringASearchDoesNotCrash() {
        val field = main.findViewById<EditText>(R.id.edittext_search)
        field.setText("pizza")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        tab(R.id.myOffers)
        // The search hides the keyboard 100 ms after it starts, when the tab's view is gone.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
    }

    @Test
    fun aLaunchReachingTheOpenScreenOpensItsTabWithItsOwnExtras() {
        controller.newIntent(Intent(main, MainActivity::class.java)
            .putExtra(MainActivity.ITEM_ID_KEY, R.id.wallet)
            .putExtra(WalletFragment.SHOW_COUPONS_ON_CREATE, true))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(CouponsFragment::class.java, main.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!.javaClass)
    }
}
