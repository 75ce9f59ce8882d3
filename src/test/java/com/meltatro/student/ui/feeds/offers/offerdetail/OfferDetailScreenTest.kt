/*
 * The offer screen and the redemption screen it opens, with their real presenters against the
 * local backend: an online offer's CTA fetches a unique code that the redemption screen shows, an
 * exclusive offer's CTA follows the student's state (unverified: the upsell; paid with a pending
 * pass: the pass-ID checkpoint), a wallet coupon's offer (an option with no "get new code") opens
 * with its CTA, and an offer the server doesn't know says it has expired, with no CTA. The
 * redemption screen's barcode view draws a code set after it was laid out.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.meltatro.backend.LocalBackend
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.ui.customviews.BarcodeLayout
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.OfferRedemptionActivity
import com.meltatro.student.ui.feeds.signIn
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDCheckpointActivity
import com.meltatro.student.ui.upsell.UpsellMainActivity
import com.meltatro.student.ui.waitUntil
import com.meltatro.student.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class OfferDetailScreenTest {

    private fun openOffer(vararg extras: Pair<String, String>): OfferDetailFullScreenActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), OfferDetailFullScreenActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(OfferDetailFullScreenActivity::class.java, intent).setup().get()
    }

    /** Taps the offer's CTA once it shows and returns the screen it starts. */
    private fun tapCta(screen: OfferDetailFullScreenActivity, cta: String): Intent {
        val button = screen.findViewById<Button>(R.id.button_offer_detail_redemption)
        waitUntil("the CTA") { button.isShown && button.text == cta }
        button.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        waitUntil("the next screen") { (started.nextStartedActivity ?: next).also { next = it } != null }
        return next!!
    }

    /** Taps the offer's CTA and opens the redemption screen it starts. */
    private fun redeem(screen: OfferDetailFullScreenActivity, cta: String): Pair<Intent, OfferRedemptionActivity> {
        val next = tapCta(screen, cta)
        assertEquals(OfferRedemptionActivity::class.java.name, next.component!!.className)
        return next to Robolectric.buildActivity(OfferRedemptionActivity::class.java, next).setup().get()
    }

    @Test
    fun anOnlineOffersCodeIsFetchedAndShown() {
        signIn(BackendHarness.signedInUser())
        val screen = openOffer("offer_id" to "102")
        val title = screen.findViewById<TextView>(R.id.offer_title)
        waitUntil("the offer") { title.text == "Free coffee with any cake" }

        val (intent, redemption) = redeem(screen, "Get code")
        val code = intent.getStringExtra("uniqueCode")
        assertTrue(code, code!!.startsWith("MLT-"))
        assertNotNull(intent.getStringExtra("uniqueCodeExpirationDate"))
        val shown = redemption.findViewById<TextView>(R.id.redemption_value)
        waitUntil("the code") { shown.isShown && shown.text == code }
    }

    @Test
    fun anExclusiveOfferLeadsAnUnverifiedStudentToTheUpsell() {
        signIn(BackendHarness.signedInUser())
        val next = tapCta(openOffer("offer_id" to "101"), "Am I eligible?")
        assertEquals(UpsellMainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun theSameOfferLeadsAPaidStudentWithAPendingPassToTheCheckpoint() {
        signIn(BackendHarness.signedInUser()).profile.apply {
            listOf("v.is_verified" to "true", "pv.has_paid" to "true", "pass.status" to "PENDING",
                "pass.application_initiation_date" to LocalBackend.isoDate(Date())).forEach { (key, value) -> addProperty(key, value) }
        }
        val next = tapCta(openOffer("offer_id" to "101"), "Continue your pass ID")
        assertEquals(PassIDCheckpointActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun aWalletCouponOpensWithItsRedeemCta() {
        signIn(BackendHarness.signedInUser())
        val screen = openOffer("offer_id" to "113", "coupon_id" to "c-113")
        val title = screen.findViewById<TextView>(R.id.offer_title)
        waitUntil("the coupon") { title.text == "Welcome coupon: £5 off" }
        val button = screen.findViewById<Button>(R.id.button_offer_detail_redemption)
        waitUntil("the CTA") { button.isShown && button.text == "Get code" }
    }

    @Test
    fun anUnknownOfferSaysItHasExpired() {
        signIn(BackendHarness.signedInUser())
        val screen = openOffer("offer_id" to "no-such-offer")
        val expired = screen.getString(R.string.expired_offer_msg)
        waitUntil("the error") { expired in visibleTexts(screen.window.decorView) }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.button_offer_detail_redemption).visibility)
    }

    @Test
    fun aBarcodeSetAfterLayoutIsDrawn() {
        val barcode = BarcodeLayout(RuntimeEnvironment.getApplication())
        barcode.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        barcode.layout(0, 0, 300, 100)
        barcode.setContent("501234567890", BarcodeLayout.Type.BARCODE)
        assertNotNull(barcode.findViewById<ImageView>(R.id.image_barcode).drawable)
    }
}
