/*
 * OffersNearMePresenter from the items graph against the local backend: the offers with a store
 * within the distance come nearest first, a category or brand filter at the same place narrows
 * them and keeps the user's filter choices, and a place with none gives the "no offers" message
 * with the choices of the new place. On the screen, an offer's directions open the map chooser at
 * the offer's place, with dots in its coordinates in any locale.
 */
package com.meltatro.student.ui.search.offersnearme

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.setDeviceId
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.network.models.Filters
import com.meltatro.student.network.models.OffersNearMe
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.ui.feeds.RecordingView
import com.meltatro.student.ui.waitUntil
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.waitFor
import com.squareup.picasso.PicassoProvider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OffersNearMePresenterTest {

    private val recorder = RecordingView(OffersNearMeView::class.java)
    private lateinit var presenter: OffersNearMePresenter

    @Before
    fun setUp() {
        setDeviceId()
        val app = (RuntimeEnvironment.getApplication() as App)
        val account = BackendHarness.signedInUser()
        app.appComponent.localStorage().putString(StorageKey.JWT_TOKEN, BackendHarness.backend.tokens.appToken(account))
        presenter = OffersNearMeActivity().also { app.itemsComponent.inject(it) }.offersNearMePresenter
        presenter.onAttach(recorder.view)
    }

    /** Asks for the offers around a point and returns the offer ids and whether the filters are new. */
    @Suppress("UNCHECKED_CAST")
    private fun search(latitude: Double, longitude: Double, radius: Number, filters: Map<String, String> = emptyMap()): Pair<List<String>, Boolean> {
        recorder.clear()
        presenter.getOffersNearMeData(latitude, longitude, radius, filters)
        val data = waitFor { recorder.args("setOffersNearMeData").firstOrNull() }[0] as List<OffersNearMe>
        return data.map { it.offerId } to (recorder.args("setFilterData").single()[1] as Boolean)
    }

    @Test
    fun filtersNarrowTheOffersAroundOnePlace() {
        // Manchester city centre, within the map's 5 miles.
        assertEquals(listOf("101", "108", "102", "104") to true, search(53.4808, -2.2426, 5f))
        val filters = recorder.args("setFilterData").single()[0] as Filters
        assertEquals(setOf("b1", "b8", "b2", "b4"), filters.brands.map { it.brandId }.toSet())

        // The filter screen sends its distance as a whole number of miles.
        assertEquals(listOf("101", "102") to false, search(53.4808, -2.2426, 5, mapOf("categories" to "1")))
        assertEquals(listOf("104") to false, search(53.4808, -2.2426, 5, mapOf("brands" to "b4")))
        assertEquals(0, recorder.args("showEmptyErrorMessage").size)
    }

    @Test
    fun aPlaceWithoutOffersSaysSo() {
        assertEquals(emptyList<String>() to true, search(57.1497, -2.0943, 5f))
        assertEquals(1, recorder.args("showEmptyErrorMessage").size)
        assertEquals(listOf(false), recorder.args("showLoading").last())
    }

    @Test
    fun directionsOpenTheMapChooserAtTheOffersPlace() {
        // In a locale with a decimal comma, too, the coordinates are written with dots.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("sv-SE"))
        try {
            // Android installs this manifest provider before the first screen; Picasso.get() needs it.
            Robolectric.setupContentProvider(PicassoProvider::class.java)
            val screen = Robolectric.buildActivity(OffersNearMeActivity::class.java).setup().get()
            // As a location fix in Manchester city centre asks.
            screen.getOffersNearMeService(53.4808, -2.2426, 5f)
            val list = screen.findViewById<RecyclerView>(R.id.rvOffersNearMeVerticalList)
            waitUntil("the offers") { (list.adapter?.itemCount ?: 0) > 0 }
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            list.getChildAt(0).findViewById<View>(R.id.ivOffersNearMeVerListDirection).performClick()
            val chooser = shadowOf(screen).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val geo = (chooser.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)?.data.toString()
            assertTrue(geo, Regex("""geo:0,0\?q=-?\d+\.\d+,-?\d+\.\d+\(.*""").matches(geo))
        } finally {
            Locale.setDefault(locale)
        }
    }
}
