/*
 * The wallet tab through MainActivity, the wallet, card list, card and coupons screens with their
 * real presenters and the local backend: a verified student's card is listed, fetched with its
 * image and opened, where a card not yet activated is marked; a student not yet verified has no
 * card and is asked to verify, which leads to the profile; a coupon opens the offer it is for.
 */
package com.meltatro.student.ui.wallet

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.meltatro.student.App
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.ui.feeds.offers.offerdetail.OfferDetailFullScreenActivity
import com.meltatro.student.ui.latestDialogMessage
import com.meltatro.student.ui.wallet.card.CardFragment
import com.meltatro.student.ui.waitUntil
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WalletTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var main: MainActivity

    private fun student(verified: Boolean) = BackendHarness.signedInUser().apply {
        profile.addProperty("pv.first_name", "Ann")
        profile.addProperty("pv.last_name", "Lee")
        profile.addProperty("pv.institution_id", "inst-north")
        profile.addProperty("v.is_verified", verified.toString())
    }

    /** Opens the wallet tab and taps one of its entries, as the user does. */
    private fun openWallet(entry: Int = R.id.wallet_cards_stacked) {
        setDeviceId()
        // Android installs this manifest provider before the first screen; the coupon logos need it.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.ITEM_ID_KEY, R.id.wallet)
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        main.findViewById<View>(entry).performClick()
    }

    private fun shown(id: Int) = main.findViewById<View>(id)?.visibility == View.VISIBLE

    @Test
    fun aVerifiedStudentsCardIsListedAndOpens() {
        student(verified = true)
        openWallet()
        waitUntil("the card with its image") { main.findViewById<ImageView>(R.id.main_card).drawable != null }

        main.findViewById<View>(R.id.main_card).performClick()
        waitUntil("the card screen") { main.supportFragmentManager.findFragmentById(R.id.main_fragment_container) is CardFragment }
        assertEquals(app.getString(R.string.title_fragment_meltatro_card), main.findViewById<TextView>(R.id.text_toolbar_title).text.toString())
        waitUntil("the card and its status") { main.findViewById<ImageView>(R.id.card).drawable != null && !shown(R.id.progressbar_card) }
        assertTrue(shown(R.id.card_error))
        assertFalse(shown(R.id.tv_card_pass_id_text))
    }

    @Test
    fun aStudentNotYetVerifiedIsAskedToVerify() {
        student(verified = false)
        openWallet()
        waitUntil("the verify dialog") { latestDialogMessage() == app.getString(R.string.wallet_no_cards_verify_description) }

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_dialog_positive_button).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(R.id.profile, next.getIntExtra(MainActivity.ITEM_ID_KEY, 0))
    }

    @Test
    fun aCouponOpensItsOffer() {
        student(verified = true)
        openWallet(R.id.wallet_vouchers_and_offers)
        waitUntil("the coupons") { main.findViewById<RecyclerView>(R.id.recyclerview_coupons)?.adapter?.itemCount == 2 }
        val list = main.findViewById<RecyclerView>(R.id.recyclerview_coupons)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()

        val offer = shadowOf(main).nextStartedActivity
        assertEquals(OfferDetailFullScreenActivity::class.java.name, offer.component?.className)
        assertTrue(offer.getBooleanExtra("IS_UNREAD_COUPON", false))
        assertNotNull(offer.getStringExtra("offer_id"))
        assertNotNull(offer.getStringExtra("coupon_id"))
    }
}
