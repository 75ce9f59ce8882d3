/*
 * The document scan and live selfie of the pass ID check, through the screens, their presenters,
 * the ID-scan SDK's stand-in journey and the local backend: a passed journey's document fields are
 * confirmed (or corrected) and sent as the application, a failed one uses up an attempt until the
 * server refuses more, a referred one waits for the manual check, and a journey sent back offers a
 * further document, scanned through the sheet, for the same journey.
 */
package com.meltatro.student.ui.passId

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.gbgroup.idscan.bento.enterprice.response.ResponseJourney
import com.meltatro.backend.Account
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.ui.passId.confirmdetails.PassConfirmDetailsActivity
import com.meltatro.student.ui.passId.confirmdetails.PassConfirmDetailsCommentActivity
import com.meltatro.student.ui.passId.passsteptwo.PassStepTwoCompleteActivity
import com.meltatro.student.ui.passId.referfde.PassReferToGbgFdeActivity
import com.meltatro.student.ui.waitUntil
import com.wellenix.mjcs.customerJourney.CustomerJourneyActivity
import com.wellenix.mjcs.scanner.DocumentScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Each test gets a new signed-in account from pendingPass. So the journey status and attempt
 * counts read here come only from that test's own clicks and backend calls.
 */
@RunWith(RobolectricTestRunner::class)
class PassIdScanTest {

    /**
     * This is replaced before every test. The assertions read this account's profile and extra
     * JSON objects, which the screens change through their backend calls.
     */
    private lateinit var account: Account

    /**
     * The device id and camera permission are set before any activity is built, and every test
     * starts from a PENDING pass.
     */
    @Before
    fun pendingPass() {
        setDeviceId()
        // Granting the permission on the shadow application means any camera-permission check in
        // the screens passes without a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        account = BackendHarness.signedInUser()
        account.profile.addProperty("pass.status", "PENDING")
    }

    /**
     * This is null while the profile has no pass.journey_status. Otherwise it is the stored
     * string, such as "SCANNED" after a passed journey.
     */
    private fun journeyStatus() = account.profile.get("pass.journey_status")?.asString

    /**
     * The screens start their next activity after background work, so this waits until one is
     * queued. The peek leaves it queued, and nextStartedActivity then removes it. A second call on
     * the same activity therefore waits for a later start, which is how the liveness screen gives
     * one intent to startJourney and another to each test.
     */
    private fun nextScreen(from: Activity): Intent {
        waitUntil("the next screen") { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    /** Start scan opens the live selfie, which starts the SDK's journey with the token it fetched. */
    private fun startJourney(): Pair<Activity, Activity> {
        // setup() runs create, start and resume, so the layout exists before the click.
        val scan = Robolectric.buildActivity(PassStartScanActivity::class.java).setup().get()
        scan.findViewById<View>(R.id.start_scan_button).performClick()
        val livenessIntent = nextScreen(scan)
        assertEquals(LivenessActivity::class.java.name, livenessIntent.component?.className)
        // Building the liveness screen is enough for it to start the journey. No click is needed
        // there.
        val liveness = Robolectric.buildActivity(LivenessActivity::class.java, livenessIntent).setup().get()
        val journeyIntent = nextScreen(liveness)
        assertEquals(CustomerJourneyActivity::class.java.name, journeyIntent.component?.className)
        // The liveness activity is returned as well as the journey, because the screen that
        // follows the journey (confirm, retry or refer) is started from it.
        return liveness to Robolectric.buildActivity(CustomerJourneyActivity::class.java, journeyIntent).setup().get()
    }

    /** Fills in what the document reads and whether the live selfie matched it, and ends the journey. */
    private fun Activity.completeJourney(first: String, last: String, birthDate: String, selfieMatches: Boolean) {
        // The form is read by position. The content view's first child is a LinearLayout: children
        // 0 to 2 are the first name, last name and birth date; 3 is the selfie checkbox; 4 is the
        // finish button. Reordering that form breaks this helper.
        val form = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        listOf(first, last, birthDate).forEachIndexed { i, text -> (form.getChildAt(i) as EditText).setText(text) }
        (form.getChildAt(3) as CheckBox).isChecked = selfieMatches
        (form.getChildAt(4) as Button).performClick()
    }

    /**
     * Reads a TextView's current text as a plain String.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun aPassedScanIsConfirmedAndSentAsTheApplication() {
        val (liveness, journey) = startJourney()
        journey.completeJourney("JANE", "DOE", "2001-04-09", selfieMatches = true)
        // The journey ends inside CustomerJourneyActivity, but the confirm screen is queued on the
        // liveness activity.
        val confirmIntent = nextScreen(liveness)
        assertEquals(PassConfirmDetailsActivity::class.java.name, confirmIntent.component?.className)
        // The scan is already recorded as SCANNED before the user confirms anything.
        assertEquals("SCANNED", journeyStatus())

        val confirm = Robolectric.buildActivity(PassConfirmDetailsActivity::class.java, confirmIntent).setup().get()
        assertEquals("JANE", text(confirm, R.id.pass_confirm_details_first_name))
        assertEquals("DOE", text(confirm, R.id.pass_confirm_details_last_name))
        // The birth date is entered as 2001-04-09 and shown day first, as 09/04/2001.
        assertEquals("09/04/2001", text(confirm, R.id.pass_confirm_details_dob))
        confirm.findViewById<View>(R.id.pass_confirm_details_confirm).performClick()
        assertEquals(PassStepTwoCompleteActivity::class.java.name, nextScreen(confirm).component?.className)
        // The application is stored under extra.pass. The names typed in capitals are sent as Jane
        // and Doe, and the date goes back in its 2001-04-09 form.
        val application = account.extra.getAsJsonObject("pass")
        assertEquals("Jane", application.get("first_name").asString)
        assertEquals("Doe", application.get("last_name").asString)
        assertEquals("2001-04-09", application.get("date_of_birth").asString)
        assertFalse(application.get("is_ocr_incorrect").asBoolean)
        // Confirming moves the journey status from SCANNED to LIVENESS-CHECKED.
        assertEquals("LIVENESS-CHECKED", journeyStatus())
    }

    @Test
    fun wrongDetailsAreSentWithTheUsersComment() {
        val (liveness, journey) = startJourney()
        journey.completeJourney("JANE", "DOE", "2001-04-09", selfieMatches = true)
        val confirm = Robolectric.buildActivity(PassConfirmDetailsActivity::class.java, nextScreen(liveness)).setup().get()
        // On this screen the retry button does not start a new scan; it opens the comment screen.
        confirm.findViewById<View>(R.id.pass_confirm_details_retry).performClick()
        val commentIntent = nextScreen(confirm)
        assertEquals(PassConfirmDetailsCommentActivity::class.java.name, commentIntent.component?.className)

        val comment = Robolectric.buildActivity(PassConfirmDetailsCommentActivity::class.java, commentIntent).setup().get()
        // The spaces before and after the text are deliberate: the sent description has them
        // trimmed.
        comment.findViewById<EditText>(R.id.et_pass_confirm_details_comment_msg).setText("  My surname is Doe-Smith ")
        comment.findViewById<View>(R.id.btn_pass_confirm_details_comment_confirm).performClick()
        assertEquals(PassStepTwoCompleteActivity::class.java.name, nextScreen(comment).component?.className)
        val application = account.extra.getAsJsonObject("pass")
        assertTrue(application.get("is_ocr_incorrect").asBoolean)
        assertEquals("My surname is Doe-Smith", application.get("incorrect_ocr_description").asString)
    }

    @Test
    fun failedScansUseUpTheAttemptsUntilTheServerRefusesMore() {
        // Each of three failed journeys leads to the retry screen with the rejected flag set and
        // the status FDE-REJECTED. After the third, the server's pass_attempts count is 0.
        repeat(3) {
            val (liveness, journey) = startJourney()
            journey.completeJourney("JANE", "DOE", "2001-04-09", selfieMatches = false)
            val retry = nextScreen(liveness)
            assertEquals(RetryAttemptActivity::class.java.name, retry.component?.className)
            // The default is false, so a missing extra fails this check too.
            assertTrue(retry.getBooleanExtra(RetryAttemptActivity.IS_FDE_REJECTED_KEY, false))
            assertEquals("FDE-REJECTED", journeyStatus())
        }
        assertEquals(0, account.extra.get("pass_attempts").asInt)

        // A fourth failed scan is refused: the screen shows the error and only offers to close.
        val (liveness, journey) = startJourney()
        // The fourth failure leads to no new screen. Instead the liveness screen shows its error
        // layout, with a visible close button.
        journey.completeJourney("JANE", "DOE", "2001-04-09", selfieMatches = false)
        val error = liveness.findViewById<View>(R.id.layout_liveness_error)
        waitUntil("the refusal") { error.isShown }
        assertNotNull(error.findViewById<View>(R.id.imagebutton_nudge_error_close)?.takeIf { it.isShown })
        // Nothing is queued on the liveness activity after the refusal.
        assertFalse(shadowOf(liveness).peekNextStartedActivity() != null)
    }

    @Test
    fun aReferredJourneyWaitsForTheManualCheck() {
        // Only the liveness activity is used. Its presenter is given a journey response with the
        // result "Refer" directly, and the journey screen is left as built.
        val (liveness, _) = startJourney()
        // The vendor's server refers a journey it cannot decide; the stand-in journey never does.
        (liveness as LivenessActivity).presenter.onLivenessComplete(ResponseJourney("j2", "Refer", emptyList(), "",
            emptyList(), emptyList(), emptyList()))
        val next = nextScreen(liveness)
        assertEquals(PassReferToGbgFdeActivity::class.java.name, next.component?.className)
        // A missing extra also reads as false here.
        assertFalse(next.getBooleanExtra("is_photo_check_pending", false))
        // The referral moves pass.status from PENDING to PENDING-FDE.
        assertEquals("PENDING-FDE", account.profile.get("pass.status").asString)
    }

    @Test
    fun aJourneySentBackOffersAFurtherDocumentForTheSameJourney() {
        // This is set before the scan screen is built, so opening it finds a journey that was sent
        // back and shows the further-attempt dialog.
        account.profile.addProperty("pass.journey_status", "FDE-REJECTED")
        val scan = Robolectric.buildActivity(PassStartScanActivity::class.java).setup().get()
        waitUntil("the further-attempt dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_dialog_positive_button).performClick()
        // Idling the main looper lets the sheet's fragment transaction finish before the sheet is
        // looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = scan.supportFragmentManager.findFragmentByTag("add_document_dialog_fragment") as DialogFragment
        sheet.requireView().findViewById<View>(R.id.textview_button_add_photo_camera).performClick()
        val scanner = Robolectric.buildActivity(DocumentScannerActivity::class.java, nextScreen(scan)).setup().get()
        // The scanner asks for a photo through ACTION_IMAGE_CAPTURE with a result. The test
        // answers with RESULT_OK and a 64 by 64 bitmap in the data extra, the form in which that
        // intent returns a thumbnail.
        val photo = shadowOf(scanner).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.action)
        shadowOf(scanner).receiveResult(photo, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)))
        val loading = scan.findViewById<View>(R.id.loading_screen)
        val looper = shadowOf(Looper.getMainLooper())
        // Tasks run one at a time so the loading view is seen while it is shown. Idling the whole
        // looper could run past the upload's answer, which hides it again.
        while (!loading.isShown && !looper.isIdle) looper.runOneTask()
        assertTrue(loading.isShown)
        waitUntil("the document's answer") { !loading.isShown }
        // With no scan error shown and the sheet removed, the further document is taken as
        // accepted.
        assertFalse(scan.findViewById<View>(R.id.pass_start_scan_error).isShown)
        assertFalse(sheet.isAdded)
    }
}
