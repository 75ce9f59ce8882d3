/*
 * The end of the pass ID journey, through the screens, their presenters and the local backend: the
 * truthfulness declaration shows the application and sends the consent before the photo check;
 * the retry screen counts the attempts left and, with none, gives the pass up; and the screens
 * that tell the user how the check went lead on to the next step.
 */
package com.meltatro.student.ui.passId

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.meltatro.backend.Account
import com.meltatro.backend.LocalBackend
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.ui.passId.declaration.TruthfulnessDeclarationActivity
import com.meltatro.student.ui.passId.passsteptwo.PassStepTwoCompleteActivity
import com.meltatro.student.ui.passId.referfde.PassReferToGbgFdeActivity
import com.meltatro.student.ui.passId.reject.photocheck.PhotoCheckHardRejectActivity
import com.meltatro.student.ui.passId.reject.photocheck.PhotoCheckRejectActivity
import com.meltatro.student.ui.payment.deliveryarranged.DeliveryArrangedActivity
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDConfirmationActivity
import com.meltatro.student.ui.waitUntil
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Every test starts with a signed-in user whose pass is PENDING, then opens one screen directly
 * and follows the intent its button starts.
 */
@RunWith(RobolectricTestRunner::class)
class PassIdOutcomeTest {

    /**
     * Holds the backend's record of the signed-in user; tests add fields to it and read back what
     * the screens wrote.
     */
    private lateinit var account: Account

    @Before
    fun pendingPass() {
        setDeviceId()
        account = BackendHarness.signedInUser()
        account.profile.addProperty("pass.status", "PENDING")
    }

    /**
     * Builds an explicit intent for the reified screen type, applies the caller's extras to it,
     * and runs the full Robolectric setup.
     */
    private inline fun <reified T : Activity> open(extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(T::class.java, Intent(RuntimeEnvironment.getApplication(), T::class.java).apply(extras)).setup().get()

    /**
     * Waits with peekNextStartedActivity, which leaves the entry in place, and then takes it with
     * nextStartedActivity, which removes it. The next tap therefore waits for a new start. The
     * wait covers starts that only follow a backend reply.
     */
    private fun Activity.tap(id: Int): Intent {
        findViewById<View>(id).performClick()
        waitUntil("the next screen") { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns null when the profile has no journey status.
     */
    private fun journeyStatus() = account.profile.get("pass.journey_status")?.asString

    @Test
    fun theDeclarationShowsTheApplicationAndSendsTheConsent() {
        account.profile.addProperty("pass.journey_status", "FACEMATCH-CHECKED")
        account.extra.add("pass", BackendHarness.backend.obj("id" to "a1", "first_name" to "JANE", "last_name" to "DOE",
            "status" to "FACEMATCH-CHECKED", "journey_id" to "j1", "card_number" to "123456789012", "date_of_birth" to "2001-04-09",
            "creation_date" to LocalBackend.isoDate(Date()), "truthfulness_consent" to "false", "pass_profile_image_url" to null))
        val declaration = open<TruthfulnessDeclarationActivity>()
        // The application arrives asynchronously, so the test waits for the name before checking
        // it.
        waitUntil("the application") { declaration.text(R.id.tv_pass_declaration_name).isNotEmpty() }
        assertEquals("Jane Doe", declaration.text(R.id.tv_pass_declaration_name))
        assertEquals("09/04/2001", declaration.text(R.id.tv_pass_declaration_dob))
        val finish = declaration.findViewById<View>(R.id.bt_pass_declaration_finish)
        // The finish button stays disabled until the declaration checkbox is ticked.
        assertFalse(finish.isEnabled)
        declaration.findViewById<View>(R.id.cb_pass_declaration).performClick()
        assertTrue(finish.isEnabled)

        val next = declaration.tap(R.id.bt_pass_declaration_finish)
        assertEquals(PassReferToGbgFdeActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("is_photo_check_pending", false))
        // After the tap, the backend holds the consent as "true" and the journey has moved from
        // FACEMATCH-CHECKED to PHOTOCHECK-PENDING.
        assertEquals("true", account.extra.getAsJsonObject("pass").get("truthfulness_consent").asString)
        assertEquals("PHOTOCHECK-PENDING", journeyStatus())
    }

    @Test
    fun theRetryScreenCountsTheAttemptsLeft() {
        // With two attempts, the title is the plural resource resolved for 2, and the retry button
        // shows while the no-attempt button stays hidden.
        account.extra.addProperty("pass_attempts", 2)
        val retry = open<RetryAttemptActivity> { putExtra(RetryAttemptActivity.IS_FDE_REJECTED_KEY, true) }
        waitUntil("the attempts left") { retry.findViewById<View>(R.id.retry_button).isShown }
        assertEquals(retry.resources.getQuantityString(R.plurals.retry_attempt_title, 2, 2), retry.text(R.id.retry_attempt_title))
        assertFalse(retry.findViewById<View>(R.id.continue_no_attempt_without_id_button).isShown)
        // Retrying restarts at the intro, while going on without an ID opens the confirmation;
        // neither changes the PENDING status.
        assertEquals(PassStepZeroActivity::class.java.name, retry.tap(R.id.retry_button).component?.className)
        assertEquals(PassIDConfirmationActivity::class.java.name, retry.tap(R.id.continue_without_id_button).component?.className)
        assertEquals("PENDING", account.profile.get("pass.status").asString)
    }

    @Test
    fun withNoAttemptsLeftTheOnlyWayOnGivesThePassUp() {
        // Zero attempts selects the no-attempts title, and only the no-attempt button is shown.
        account.extra.addProperty("pass_attempts", 0)
        val retry = open<RetryAttemptActivity>()
        waitUntil("the attempts left") { retry.findViewById<View>(R.id.continue_no_attempt_without_id_button).isShown }
        assertEquals(retry.getString(R.string.retry_attempt_title_no_attempts), retry.text(R.id.retry_attempt_title))
        assertFalse(retry.findViewById<View>(R.id.retry_button).isShown)
        assertEquals(DeliveryArrangedActivity::class.java.name, retry.tap(R.id.continue_no_attempt_without_id_button).component?.className)
        // Polled because the backend update may land after the screen change. The status written
        // is REJECTED - USER OPTED OUT.
        waitUntil("the opt-out") { account.profile.get("pass.status").asString == "REJECTED - USER OPTED OUT" }
    }

    @Test
    fun theOutcomeScreensLeadOnToTheNextStep() {
        assertEquals(PassStepThreeActivity::class.java.name, open<PassStepTwoCompleteActivity>().tap(R.id.bt_pass_step_two_comp).component?.className)

        // The pending extra picks the photo-check-pending subtitle.
        val pending = open<PassReferToGbgFdeActivity> { putExtra("is_photo_check_pending", true) }
        assertEquals(pending.getString(R.string.pass_photo_check_pending_subtitle), pending.text(R.id.tv_pass_refer_to_fde_subtitle))
        assertEquals(MainActivity::class.java.name, pending.tap(R.id.bt_pass_refer_to_fde).component?.className)

        assertEquals(DeliveryArrangedActivity::class.java.name, open<PassPhotoSuccessActivity>().tap(R.id.pass_photo_continue_btn).component?.className)

        val rejected = open<PhotoCheckRejectActivity>()
        assertEquals(PassStepThreeActivity::class.java.name, rejected.tap(R.id.bt_photo_check_reject).component?.className)
        // The same reject screen is tapped twice: its main button leads back to the photo tips,
        // and its close icon leads to the main screen.
        assertEquals(MainActivity::class.java.name, rejected.tap(R.id.iv_photo_check_close).component?.className)

        // The bundle extra picks the bundle wording of the hard-reject description.
        val hardRejected = open<PhotoCheckHardRejectActivity> { putExtra("is_pass_id_bundle", true) }
        assertEquals(hardRejected.getString(R.string.photo_check_hard_reject_desc_bundle), hardRejected.text(R.id.tv_photo_check_hard_reject_desc))
        assertEquals(DeliveryArrangedActivity::class.java.name, hardRejected.tap(R.id.bt_photo_check_hard_reject).component?.className)
        // Tapping through the hard reject records REJECTED-ACK as the journey status.
        assertEquals("REJECTED-ACK", journeyStatus())
    }
}
