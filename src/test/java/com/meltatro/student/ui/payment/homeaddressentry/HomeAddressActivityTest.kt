/*
 * The home delivery address through HomeAddressActivity, its real presenter and the local
 * backend's postcode lookup: a postcode with no address gets the invalid-postcode error, one with
 * addresses lists them, the one picked fills the fields, and Next saves it to the profile and the
 * order before the name step.
 */
package com.meltatro.student.ui.payment.homeaddressentry

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.sharedprefs.CardProductionStoreSharedPrefs
import com.meltatro.student.ui.payment.cardproduction.CardProductionNameActivity
import com.meltatro.student.ui.payment.model.CardProductionLocalData
import com.meltatro.student.ui.payment.orderdetails.DeliveryMethod
import com.meltatro.student.ui.waitUntil
import com.meltatro.student.utils.localstorage.LocalStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The postcode lookup and the address pick are both answered asynchronously, so each step waits
 * for its visible result.
 */
@RunWith(RobolectricTestRunner::class)
class HomeAddressActivityTest {

    /**
     * The store reads and writes the same shared-preferences order that the activity saves to.
     */
    private val store = CardProductionStoreSharedPrefs(LocalStorage(RuntimeEnvironment.getApplication()), Gson())

    @Test
    fun thePickedAddressIsSavedAndLeadsToTheName() {
        val account = BackendHarness.signedInUser()
        // The order starts with only a product and a colour; the address step adds the address and
        // the delivery type.
        store.saveCardProduction(CardProductionLocalData(productId = "p1", color = "RED"))
        setDeviceId()
        val activity = Robolectric.buildActivity(HomeAddressActivity::class.java).setup().get()
        val postcode = activity.findViewById<EditText>(R.id.iet_home_address_postcode)
        val list = activity.findViewById<RecyclerView>(R.id.rv_home_address_list)

        // This postcode has no addresses in the local backend, so the layout shows the
        // invalid-postcode error.
        postcode.setText("ZZ9 9ZZ")
        val invalid = activity.getString(R.string.home_address_invalid_postcode_error)
        waitUntil("the invalid postcode") { activity.findViewById<TextInputLayout>(R.id.til_home_address_postcode).error == invalid }

        // Changing the postcode starts a new lookup, which returns three addresses for this one.
        postcode.setText("M1 1AA")
        waitUntil("the addresses") { list.visibility == View.VISIBLE && list.adapter?.itemCount == 3 }
        // A RecyclerView creates no row views until it is measured and laid out. Laying it out at
        // 1000 by 2000 creates the rows, so child 1, the second address, can be clicked.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(1).performClick()
        waitUntil("the full address") { activity.findViewById<EditText>(R.id.iet_home_address_line_1).text.toString() == "Flat 2" }

        val next = activity.findViewById<View>(R.id.button_home_address_next)
        // Next is enabled once the picked address has filled the fields.
        assertTrue(next.isEnabled)
        next.performClick()
        waitUntil("the name step") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(CardProductionNameActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val order = store.getCardProductionDetails()
        assertEquals(listOf("Flat 2", "3 Lime Street", "Manchester", "M1 1AA"), listOf(order.addressLine1, order.addressLine2, order.town, order.postCode))
        assertEquals(DeliveryMethod.HOME, order.deliveryType)
        // The profile's pv.address is only checked for containing a street line, not for its whole
        // format.
        assertTrue(account.profile.get("pv.address").asString.contains("3 Lime Street"))
    }
}
