/*
 * Paying for a card through CardProductionOrderSummaryActivity, its real presenter, the local
 * backend (publishable key, payment intent) and the Stripe stand-in: the stand-in answers unpaid,
 * which reaches the payment-failed dialog and completes nothing; only when this test sets the
 * stand-in to paid (ShadowPaidPaymentSheet, below, a test-only shadow named in
 * robolectric.properties) does the payment complete and the confirmation follow.
 */
package com.meltatro.student.ui.payment.cardproduction.ordersummary

import android.os.Handler
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.repos.models.Variant
import com.meltatro.student.repos.models.VariantType
import com.meltatro.student.sharedprefs.CardProductionStoreSharedPrefs
import com.meltatro.student.ui.latestDialogMessage
import com.meltatro.student.ui.payment.PaymentConfirmationActivity
import com.meltatro.student.ui.payment.model.CardProductionLocalData
import com.meltatro.student.ui.payment.orderdetails.DeliveryMethod
import com.meltatro.student.ui.waitUntil
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The activity reads the same LocalStorage that this test writes the token and order to.
 */
@RunWith(RobolectricTestRunner::class)
class CardProductionOrderSummaryActivityTest {

    /**
     * The JWT and the card order both go into this storage, and the store reads the order back
     * from it for the assertions.
     */
    private val localStorage = LocalStorage(RuntimeEnvironment.getApplication())
    private val store = CardProductionStoreSharedPrefs(localStorage, Gson())

    /**
     * paid lives in a companion object and so outlives one test. It is reset after each test so
     * that later tests get the unpaid answer.
     */
    @After
    fun unpaidAgain() {
        ShadowPaidPaymentSheet.paid = false
    }

    @Test
    fun unpaidAnswerShowsThePaymentFailureAndOnlyAPaidOneConfirms() {
        val account = BackendHarness.signedInUser()
        // Storing this account's app token under JWT_TOKEN makes the presenter's backend calls,
        // such as the payment intent, act for this account.
        localStorage.putString(StorageKey.JWT_TOKEN, BackendHarness.backend.tokens.appToken(account))
        store.saveCardProduction(CardProductionLocalData(
            firstName = "Ann", lastName = "Lee", addressLine1 = "1 Oxford Road", town = "Manchester",
            postCode = "M13 9PL", bundleTitle = "Meltatro Card", productId = "p1", productName = "Meltatro 1 year",
            productValue = 14.99, deliveryType = DeliveryMethod.COLLECT, email = account.email,
            variantsList = mutableListOf(Variant(VariantType.MELTATRO, 12, "Meltatro card"))
        ))
        setDeviceId()
        val activity = Robolectric.buildActivity(CardProductionOrderSummaryActivity::class.java).setup().get()
        val buyNow = activity.findViewById<View>(R.id.btn_buy_now)
        // Buy now becomes visible only after the publishable key has been fetched, so it is not
        // clicked before then.
        waitUntil("the publishable key") { buyNow.visibility == View.VISIBLE }

        buyNow.performClick()
        val failed = activity.getString(R.string.error_conclude_payment_message)
        waitUntil("the payment failure") { latestDialogMessage() == failed }
        // The failure starts no screen and leaves the order as it was, with productId still p1.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertEquals("p1", store.getCardProductionDetails().productId)

        // paid is set before the dialog's positive button is pressed, so the payment that follows
        // from that press answers Completed.
        ShadowPaidPaymentSheet.paid = true
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_dialog_positive_button).performClick()
        waitUntil("the confirmation") { shadowOf(activity).peekNextStartedActivity() != null }
        val confirmation = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentConfirmationActivity::class.java.name, confirmation.component?.className)
        // The confirmation carries a transaction id with the prefix tx_.
        assertTrue(confirmation.getStringExtra("transaction_id")!!.startsWith("tx_"))
        // A completed payment clears the stored order's productId.
        assertEquals("", store.getCardProductionDetails().productId)
    }
}

/**
 * Test-only switch of the Stripe stand-in: while paid is set, its sheet answers Completed, as after
 * a card the user paid with; otherwise the stand-in answers as it does, unpaid.
 */
@Implements(PaymentSheet::class, isInAndroidSdk = false)
class ShadowPaidPaymentSheet {
    /**
     * Robolectric injects the PaymentSheet that this shadow is attached to.
     */
    @RealObject
    private lateinit var sheet: PaymentSheet

    @Implementation
    protected fun present(clientSecret: String) {
        // While unpaid, the reflector's @Direct call runs PaymentSheet's own present, bypassing
        // this shadow, so the sheet answers as it normally does.
        if (!paid) return reflector(StandIn::class.java, sheet).present(clientSecret)
        // While paid, the sheet's field named callback is read by reflection and called with
        // Completed. It is posted to the main looper, so the result arrives after present returns,
        // as the sheet's answer would.
        val callback = ReflectionHelpers.getField<(PaymentSheetResult) -> Unit>(sheet, "callback")
        Handler(Looper.getMainLooper()).post { callback(PaymentSheetResult.Completed) }
    }

    @ForType(PaymentSheet::class)
    interface StandIn {
        @Direct
        fun present(clientSecret: String)
    }

    companion object {
        /**
         * This is shared by every PaymentSheet while the shadow is active. The test sets it and
         * unpaidAgain clears it.
         */
        var paid = false
    }
}
