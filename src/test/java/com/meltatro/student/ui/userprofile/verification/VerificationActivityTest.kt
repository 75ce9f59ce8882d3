/*
 * VerificationActivity with its real presenter against the local backend: a page per method the
 * place of study offers, in its order; a page's button opens that method's route, and collection
 * is recorded at once without verifying the user. Without a place of study the error nudge shows.
 */
package com.meltatro.student.ui.userprofile.verification

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.ui.upsell.UpsellMainActivity
import com.meltatro.student.ui.userprofile.verification.email.EmailVerificationActivity
import com.meltatro.student.ui.waitUntil
import com.meltatro.student.utils.localstorage.StorageKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Each test signs in a fresh user on the local backend through BackendHarness after setUp has set
 * the device id, then builds the screen with open and polls with waitUntil, since the presenter
 * loads the place of study's methods asynchronously. choose drives one page: it moves the pager,
 * drains the main looper so that page's views exist, and finds the page by its title text rather
 * than by child index, because the pager holds only pages near the current one.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationActivityTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun setUp() = setDeviceId()

    /**
     * setup() takes the activity through create, start and resume, which starts the presenter's
     * load.
     */
    private fun open(): VerificationActivity = Robolectric.buildActivity(VerificationActivity::class.java).setup().get()

    /** Swipes to the page at position, whose method is titled title, and taps its button. */
    private fun choose(activity: VerificationActivity, position: Int, title: Int) {
        val pager = activity.findViewById<ViewPager>(R.id.verification_view_pager)
        pager.currentItem = position
        // Setting currentItem alone does not build the new page's views until the queued
        // main-looper work runs.
        shadowOf(Looper.getMainLooper()).idle()
        (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_verification_method_msg_one).text == activity.getString(title) }
            .findViewById<View>(R.id.btn_verification_method_select).performClick()
    }

    @Test
    fun eachOfferedMethodHasItsPageAndRoute() {
        // The place of study's name is stored too, because the email route is expected to receive
        // it as the institution_name extra.
        val account = BackendHarness.signedInUser().apply {
            profile.addProperty("pv.institution_id", "inst-north")
            profile.addProperty("pv.institution_name", "University of the North")
        }
        val activity = open()
        val pager = activity.findViewById<ViewPager>(R.id.verification_view_pager)
        // The adapter is set only once the methods have arrived, so a null adapter means the load
        // is still running.
        waitUntil("the methods") { pager.adapter != null }
        assertEquals(listOf("Email", "Log-in", "Code", "Collect", "Document"),
            (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })

        choose(activity, 0, R.string.verification_method_email_title)
        // The email page opens its screen at once, with no backend call, so no wait is needed
        // here.
        val email = shadowOf(activity).nextStartedActivity
        assertEquals(EmailVerificationActivity::class.java.name, email.component?.className)
        assertEquals("University of the North", email.getStringExtra("institution_name"))

        // Position 3 is the Collect page in the order asserted above.
        choose(activity, 3, R.string.verification_method_collection_title)
        // Choosing collection first records the method on the backend, so the upsell starts only
        // after that reply.
        waitUntil("the upsell") { shadowOf(activity).peekNextStartedActivity() != null }
        val upsell = shadowOf(activity).nextStartedActivity
        assertEquals(UpsellMainActivity::class.java.name, upsell.component?.className)
        assertTrue(upsell.getBooleanExtra("isVBC", false))
        assertEquals("collection", account.profile.get("v.verification_method").asString)
        // Collection verifies the user only when the card is picked up.
        assertFalse(app.appComponent.localStorage().getBoolean(StorageKey.IS_VERIFIED, false))
    }

    @Test
    fun withoutAPlaceOfStudyTheErrorNudgeOffersHelp() {
        // This user has no pv.institution_id, so the methods cannot be loaded.
        BackendHarness.signedInUser()
        val activity = open()
        val error = activity.findViewById<View>(R.id.layout_verification_error)
        waitUntil("the error") { error.isShown }
        assertEquals(activity.getString(R.string.error_connection_subtitle), activity.findViewById<TextView>(R.id.textview_message).text.toString())
        val help = activity.findViewById<TextView>(R.id.nudge_error_help)
        assertTrue(help.isShown)
        assertEquals(activity.getString(R.string.help), help.text.toString())
    }
}
