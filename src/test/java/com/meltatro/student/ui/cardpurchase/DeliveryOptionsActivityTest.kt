/*
 * The delivery choice through DeliveryOptionsActivity, its real presenter and the local backend:
 * the total is the product plus the chosen donation, home delivery adds its charge and collection
 * from the union (offered by the user's institution) adds nothing; the choice is kept for the
 * order and leads to the campus addresses. A pass-ID-only order is never offered collection.
 */
package com.meltatro.student.ui.cardpurchase

import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.sharedprefs.CardProductionStoreSharedPrefs
import com.meltatro.student.ui.payment.campusaddressentry.CampusDeliveryActivity
import com.meltatro.student.ui.payment.model.CardProductionLocalData
import com.meltatro.student.ui.payment.orderdetails.DeliveryMethod
import com.meltatro.student.ui.waitUntil
import com.meltatro.student.utils.localstorage.LocalStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The runner builds DeliveryOptionsActivity with its real presenter over the local backend.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryOptionsActivityTest {

    /**
     * This store shares SharedPreferences with the activity, so it can seed the order before the
     * screen opens and read back what the screen saved.
     */
    private val store = CardProductionStoreSharedPrefs(LocalStorage(RuntimeEnvironment.getApplication()), Gson())
    /**
     * The seed order is a product of 20.0, a donation of 1.5 and a home delivery charge of 3.99.
     */
    private val order = CardProductionLocalData(productValue = 20.0, charity = true, charityValue = 1.5, deliveryCharge = 3.99)

    /**
     * The container becomes visible only after the presenter has the backend's reply, so the tests
     * wait for it before reading totals.
     */
    private fun open(): DeliveryOptionsActivity {
        setDeviceId()
        val activity = Robolectric.buildActivity(DeliveryOptionsActivity::class.java).setup().get()
        waitUntil("the delivery options") { activity.findViewById<View>(R.id.delivery_container).visibility == View.VISIBLE }
        return activity
    }

    private fun total(activity: DeliveryOptionsActivity) = activity.findViewById<TextView>(R.id.textview_total_value).text.toString()

    @Test
    fun totalsFollowTheDeliveryChosen() {
        // The account's institution inst-north is the one that offers collection from the union.
        BackendHarness.signedInUser().profile.addProperty("pv.institution_id", "inst-north")
        // The order is saved before the screen opens so the presenter reads it on start.
        store.saveCardProduction(order)
        val activity = open()
        // With collection as the default, the total is 20.00 + 1.50 = £21.50.
        assertEquals("£21.50", total(activity))

        activity.findViewById<View>(R.id.home_type).performClick()
        // Home delivery adds 3.99, giving 21.50 + 3.99 = £25.49.
        assertEquals("£25.49", total(activity))
        activity.findViewById<View>(R.id.pos_type).performClick()
        assertEquals("£21.50", total(activity))

        activity.findViewById<View>(R.id.button_delivery_type_continue).performClick()
        val saved = store.getCardProductionDetails()
        // The order keeps COLLECT and the total 21.5 that was last shown.
        assertEquals(DeliveryMethod.COLLECT, saved.deliveryType)
        assertEquals(21.5, saved.total, 0.0)
        assertEquals(CampusDeliveryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun passIdOnlyOrderIsDeliveredHome() {
        // With no donation and home delivery already set, the total is 20.00 + 3.99 = £23.99.
        store.saveCardProduction(order.copy(charity = false, isOnlyPassId = true, deliveryType = DeliveryMethod.HOME))
        val activity = open()

        assertFalse(activity.findViewById<View>(R.id.pos_type).visibility == View.VISIBLE)
        // Continue is enabled with no tap, because home delivery is already chosen.
        assertTrue(activity.findViewById<View>(R.id.button_delivery_type_continue).isEnabled)
        assertEquals("£23.99", total(activity))
    }
}
