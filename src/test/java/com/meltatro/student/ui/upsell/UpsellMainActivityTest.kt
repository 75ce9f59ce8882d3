/*
 * The upsell checkpoint with its real presenters against the local backend: a user still to be
 * verified is sent to verifying, a verified student is offered the card and goes on to the
 * bundles, and a user whose verification waits for the card's collection (VBC) or the check of a
 * document (MV) skips to the card offer, back from the MV checkpoint going home.
 */
package com.meltatro.student.ui.upsell

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.meltatro.backend.Account
import com.meltatro.student.App
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.ui.bundle.BundleListActivity
import com.meltatro.student.ui.userprofile.verification.VerificationActivity
import com.meltatro.student.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * student sets the place of study and the verified flag on the signed-in backend account, and open
 * launches the checkpoint with each named extra set to true. open then waits until the container
 * shows and the progress bar is gone. label reads the progress text. continueTo clicks a button
 * and returns the class of the activity that was started, or null if no activity was started. The
 * last test reuses one account for two launches, so it must invalidate the cached profile between
 * them.
 */
@RunWith(RobolectricTestRunner::class)
class UpsellMainActivityTest {

    /**
     * The verified flag is stored as the string "true" or "false", not as a JSON boolean.
     */
    private fun student(verified: Boolean): Account = BackendHarness.signedInUser().apply {
        profile.addProperty("pv.institution_id", "inst-north")
        profile.addProperty("pv.institution_name", "University of the North")
        profile.addProperty("pv.institution_type_group", "FEHE")
        profile.addProperty("v.is_verified", verified.toString())
    }

    private fun open(vararg extras: String): UpsellMainActivity {
        setDeviceId()
        val intent = Intent(ApplicationProvider.getApplicationContext<App>(), UpsellMainActivity::class.java)
        // Each name becomes a boolean extra: open("isVBC") puts isVBC = true, and open() adds no
        // extras at all.
        extras.forEach { intent.putExtra(it, true) }
        val activity = Robolectric.buildActivity(UpsellMainActivity::class.java, intent).setup().get()
        // Both conditions are needed, because the container can show while the profile is still
        // loading behind the progress bar.
        waitUntil("the checkpoint") { activity.findViewById<View>(R.id.upsell_container).isShown && !activity.findViewById<View>(R.id.upsell_progressbar).isShown }
        return activity
    }

    private fun label(activity: UpsellMainActivity) = activity.findViewById<TextView>(R.id.upsell_progress_label).text.toString()

    private fun continueTo(activity: UpsellMainActivity, button: Int): String? {
        activity.findViewById<View>(button).performClick()
        // nextStartedActivity also takes the intent off the queue, so a second call sees only what
        // started after it.
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun aUserStillToBeVerifiedIsSentToVerifying() {
        student(verified = false)
        val activity = open()
        assertEquals(activity.getString(R.string.upsell_level_one_progress_text), label(activity))
        assertEquals(VerificationActivity::class.java.name, continueTo(activity, R.id.button_continue_verification))
    }

    @Test
    fun aVerifiedStudentIsOfferedTheCard() {
        student(verified = true)
        val activity = open()
        assertTrue(activity.findViewById<View>(R.id.upsell_fe_he_non_vbc_payment).isShown)
        assertEquals(BundleListActivity::class.java.name, continueTo(activity, R.id.button_continue_payment))
    }

    @Test
    fun collectionAndDocumentUsersSkipToTheCardOffer() {
        val account = student(verified = false)
        val collection = open("isVBC")
        assertTrue(collection.findViewById<View>(R.id.upsell_fe_he_vbc_payment).isShown)
        assertEquals(collection.getString(R.string.upsell_level_two_vbc_progress_text), label(collection))

        // Manual verification is what the MV path expects to find in the profile.
        account.profile.addProperty("v.verification_method", "manual")
        // Without this, the second launch could read the profile cached by the first one and miss
        // the new method.
        ApplicationProvider.getApplicationContext<App>().awsSessionComponent.userProfileRepository().invalidateCache()
        val document = open("isMV")
        assertEquals(document.getString(R.string.upsell_level_two_mv_progress_text), label(document))
        // Back goes through the dispatcher, as the system back gesture would.
        document.onBackPressedDispatcher.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(document).nextStartedActivity?.component?.className)
    }
}
