/*
 * The profile tab of MainActivity with its real presenter against the local backend: the profile
 * loads (again by retry after a failure), the continue-registration button, the place-of-study
 * link, a new photo, opting out of PASS ID, the help link and the settings menu.
 */
package com.meltatro.student.ui.userprofile

import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.meltatro.backend.Account
import com.meltatro.student.App
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.ui.customviews.webview.WebViewActivity
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDConfirmationActivity
import com.meltatro.student.ui.settings.SettingsFragment
import com.meltatro.student.ui.userprofile.institution.InstitutionListActivity
import com.meltatro.student.ui.userprofile.verification.VerificationActivity
import com.meltatro.student.ui.waitUntil
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.ui.PhotoBottomDialogFragment
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * student fills in the name and place of study of the signed-in backend account, plus any
 * attributes a test passes. openProfile launches MainActivity on the profile tab and returns the
 * fragment from the main container. waitForProfile treats the name "Ann Lee" appearing as the sign
 * that the profile has loaded. nextScreen polls the started-activity queue until an intent shows
 * up. Tests that change the account after the first load call invalidateCache on the profile
 * repository, so the next tap reads the new state.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var main: MainActivity

    /**
     * Boolean values are stored as JSON booleans and all other values as strings. For example,
     * "tcd.is_card_activated" to true stays a boolean, while "pv.has_paid" to "true" is the text
     * "true".
     */
    private fun student(vararg attributes: Pair<String, Any>): Account = BackendHarness.signedInUser().apply {
        profile.addProperty("pv.first_name", "Ann")
        profile.addProperty("pv.last_name", "Lee")
        profile.addProperty("pv.institution_id", "inst-north")
        profile.addProperty("pv.institution_name", "University of the North")
        profile.addProperty("pv.institution_type_group", "FEHE")
        attributes.forEach { (key, value) -> if (value is Boolean) profile.addProperty(key, value) else profile.addProperty(key, value.toString()) }
    }

    /** Opens the profile tab as the navigation bar does and waits until the profile is shown. */
    private fun openProfile(): UserProfileFragment {
        setDeviceId()
        app.appComponent.localStorage().putBoolean(StorageKey.NEW_INSTALL, true)
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.ITEM_ID_KEY, R.id.profile)
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The cast throws if the profile tab did not put UserProfileFragment in the container.
        return main.supportFragmentManager.findFragmentById(R.id.main_fragment_container) as UserProfileFragment
    }

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    /**
     * The first and last names set in student are joined with a space, so once this text shows,
     * the profile came from the backend.
     */
    private fun waitForProfile() = waitUntil("the profile") { text(R.id.text_profile_name) == "Ann Lee" }

    private fun nextScreen(): String? {
        var next: String? = null
        // The lambda assigns the outer variable, so the class name found by the last poll is the
        // one returned; the intent it took is removed from the queue.
        waitUntil("the next screen") { next = shadowOf(main).nextStartedActivity?.component?.className; next != null }
        return next
    }

    @Test
    fun aProfileThatFailedToLoadIsLoadedByRetry() {
        val account = student()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        openProfile()
        val error = main.findViewById<View>(R.id.layout_profile_error)
        waitUntil("the error") { error.isShown }
        assertEquals(main.getString(R.string.error_no_internet_message), text(R.id.textview_message))
        assertFalse(main.findViewById<View>(R.id.layout_user_profile).isShown)

        connectivity.setActiveNetworkInfo(network)
        // The retry button is looked up inside the error layout, because "button" is a general id.
        error.findViewById<View>(R.id.button).performClick()
        waitForProfile()
        assertFalse(error.isShown)
        assertEquals(account.email, text(R.id.text_user_profile_email))
        assertEquals("University of the North", text(R.id.text_place_of_study_input))
        // Without a verified flag, the membership shows as Unverified and the call to action asks
        // for verification.
        assertEquals("Unverified", text(R.id.text_membership_name))
        assertEquals(main.getString(R.string.profile_not_verified_message), text(R.id.text_profile_institution_cta_text))
    }

    @Test
    fun continueRegistrationLeadsToVerifying() {
        student()
        openProfile()
        waitForProfile()
        assertEquals("Continue Registration", text(R.id.button_profile_membership_action))
        assertFalse(main.findViewById<View>(R.id.layout_profile_error).isShown)
        assertFalse(main.findViewById<View>(R.id.text_cancel_pass_id).isShown)
        main.findViewById<View>(R.id.button_profile_membership_action).performClick()
        assertEquals(VerificationActivity::class.java.name, nextScreen())
    }

    @Test
    fun placeOfStudyChangesOnlyUntilTheCardIsPaidFor() {
        val account = student()
        openProfile()
        waitForProfile()
        // The same view is tapped in three profile states: unverified, verified and paid.
        val change = main.findViewById<View>(R.id.text_profile_institution_cta)
        change.performClick()
        assertEquals(InstitutionListActivity::class.java.name, nextScreen())

        // A verified user confirms first.
        account.profile.addProperty("v.is_verified", "true")
        // The cache is cleared so that the next tap sees the verified flag and asks for
        // confirmation first.
        app.awsSessionComponent.userProfileRepository().invalidateCache()
        change.performClick()
        waitUntil("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_dialog_positive_button).performClick()
        assertEquals(InstitutionListActivity::class.java.name, nextScreen())

        account.profile.addProperty("pv.has_paid", "true")
        app.awsSessionComponent.userProfileRepository().invalidateCache()
        // Clears the dialog from the previous step, so the wait below can succeed only on the new
        // refusal dialog.
        ShadowDialog.reset()
        change.performClick()
        waitUntil("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(main.getString(R.string.dialog_profile_premium_change_place_of_study_warning_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_dialog_message).text.toString())
        // A paid user only gets the warning; no activity is started.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun aNewPhotoIsUploadedAndShown() {
        val account = student()
        // Picasso.get() needs this manifest provider, which the app would otherwise have installed
        // before its first screen.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val fragment = openProfile()
        waitForProfile()
        main.findViewById<View>(R.id.image_profile_add_image).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val picker = main.supportFragmentManager.findFragmentByTag("add_photo_dialog_fragment") as PhotoBottomDialogFragment
        // The picker cannot be dismissed by tapping outside it or by back.
        assertFalse(picker.isCancelable)

        // The picker hands the chosen photo to the profile as it does after the camera or gallery.
        fragment.setBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), true, true)
        // The backend sets the image URL on the profile when the upload arrives.
        waitUntil("the upload") { account.profile.has("pv.profile_image_url") }
        // The profile reloads after the upload, and the hidden progress bar marks the end of that
        // reload.
        waitUntil("the reload") { !main.findViewById<View>(R.id.progressbar_profile).isShown }
    }

    @Test
    fun aPendingPassIdCanBeOptedOutOf() {
        // Verified, paid, with the card activated and PASS ID pending: this mix offers ID
        // verification together with the opt-out link.
        student("v.is_verified" to "true", "pv.has_paid" to "true", "tcd.is_card_activated" to true, "pass.status" to "PENDING")
        openProfile()
        waitForProfile()
        assertEquals("Start ID verification", text(R.id.button_profile_membership_action))
        val optOut = main.findViewById<View>(R.id.text_cancel_pass_id)
        assertTrue(optOut.isShown)
        optOut.performClick()
        assertEquals(PassIDConfirmationActivity::class.java.name, nextScreen())
    }

    @Test
    fun helpAndSettingsOpenFromTheProfile() {
        student()
        openProfile()
        waitForProfile()
        main.findViewById<View>(R.id.user_profile_help).performClick()
        val help = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, help.component?.className)
        // Without a browser on the device the page opens in the app's own web view.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, help).setup().get()
        // The help link opens a fixed support article page in the web view.
        assertEquals("https://help.example/support/solutions/articles/membership-types-and-eligibility", shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)

        shadowOf(main).clickMenuItem(R.id.settings)
        // Runs the pending fragment transaction so that the settings fragment is in the container
        // before it is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.main_fragment_container) is SettingsFragment)
    }
}
