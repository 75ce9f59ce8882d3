/*
 * Choosing what to buy through BundleListActivity and CardProductionDurationActivity, their real
 * presenters and the local backend: a student's bundles are listed with the free digital
 * membership; the bundle tapped starts the order and leads to its durations, where the best value
 * per month is preselected and confirmed into the order before the delivery options.
 */
package com.meltatro.student.ui.bundle

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.sharedprefs.CardProductionStoreSharedPrefs
import com.meltatro.student.ui.cardpurchase.CardProductionDurationActivity
import com.meltatro.student.ui.cardpurchase.DeliveryOptionsActivity
import com.meltatro.student.ui.waitUntil
import com.meltatro.student.utils.localstorage.LocalStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The runner builds both screens with their real presenters over the local backend.
 */
@RunWith(RobolectricTestRunner::class)
class BundleListActivityTest {

    /**
     * This store reads the same SharedPreferences the screens write, through its own LocalStorage
     * over the application.
     */
    private val store = CardProductionStoreSharedPrefs(LocalStorage(RuntimeEnvironment.getApplication()), Gson())

    /**
     * Nothing lays the list out, so measure and layout are called by hand to create child rows; a
     * 1000 by 4000 box is tall enough for every row.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(0, 0)
        layout(0, 0, 1000, 4000)
    }

    @Test
    fun theBundleChosenLeadsToItsBestValueDurationAndOnToDelivery() {
        // An institution id, the FEHE group and a verified flag make this account a student whose
        // bundles the backend lists.
        BackendHarness.signedInUser().profile.apply {
            addProperty("pv.institution_id", "inst-north")
            addProperty("pv.institution_type_group", "FEHE")
            addProperty("v.is_verified", "true")
        }
        setDeviceId()
        val bundles = Robolectric.buildActivity(BundleListActivity::class.java).setup().get()
        val list = bundles.findViewById<RecyclerView>(R.id.rv_bundle_list)
        // The adapter is filled once the backend replies, at which point it holds three bundles.
        waitUntil("the bundles") { list.adapter?.itemCount == 3 }
        val first = list.laidOut().getChildAt(0)
        assertEquals("Meltatro Card", first.findViewById<TextView>(R.id.tv_bundle_list_bundle_name).text.toString())
        assertEquals("Meltatro 3 years", first.findViewById<TextView>(R.id.tv_bundle_list_product2).text.toString())

        // Tapping the first row starts the order: the next intent carries bundle id bn1, and the
        // store already holds the bundle's title and colour.
        first.performClick()
        val chosen = shadowOf(bundles).nextStartedActivity
        assertEquals("bn1", chosen.getStringExtra("chosen_bundle_id"))
        assertEquals("Meltatro Card" to "RED", store.getCardProductionDetails().let { it.bundleTitle to it.color })

        // The durations screen is built from the intent started above, so it receives the chosen
        // bundle id.
        val durations = Robolectric.buildActivity(CardProductionDurationActivity::class.java, chosen).setup().get()
        val years = durations.findViewById<RecyclerView>(R.id.card_duration_years)
        waitUntil("the durations") { years.adapter?.itemCount == 2 }
        assertEquals(listOf("1 year", "3 years"), (0..1).map {
            years.laidOut().getChildAt(it).findViewById<TextView>(R.id.product_duration_text).text.toString()
        })
        // Confirm is pressed without picking a duration, so the preselected one is the one that
        // goes into the order.
        durations.findViewById<TextView>(R.id.card_duration_confirm).performClick()

        assertEquals(DeliveryOptionsActivity::class.java.name, shadowOf(durations).nextStartedActivity.component?.className)
        val order = store.getCardProductionDetails()
        // The order holds product p2 at 29.99 with a single 36-month variant, which is the "3
        // years" row.
        assertEquals("p2" to 29.99, order.productId to order.productValue)
        assertEquals(36, order.variantsList.single().duration)
    }
}
