/*
 * The pass ID checkpoint and its opt-out, through the screens, their presenters and the local
 * backend: Start resumes the journey at the screen after the step the server has it at, and going
 * on without a pass withdraws the application before the delivery status is shown.
 */
package com.meltatro.student.ui.payment.passidcheckpoint

import android.content.Intent
import android.widget.TextView
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.ui.passId.PassStepThreeActivity
import com.meltatro.student.ui.payment.deliveryarranged.DeliveryArrangedActivity
import com.meltatro.student.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Each test starts from a pending pass on its own signed-in account, and checks which screen is
 * queued next.
 */
@RunWith(RobolectricTestRunner::class)
class PassIDCheckpointActivityTest {

    /**
     * JUnit creates a new instance for each test, so each test signs in its own account here.
     */
    private val account = BackendHarness.signedInUser()

    @Before
    fun pendingPass() {
        setDeviceId()
        account.profile.addProperty("pass.status", "PENDING")
    }

    @Test
    fun startResumesTheJourneyAfterTheStepItReached() {
        // The server has the journey at LIVENESS-CHECKED, so Start should lead to the screen for
        // the step after it.
        account.profile.addProperty("pass.journey_status", "LIVENESS-CHECKED")
        // The time left is passed in as ready-made text and shown unchanged.
        val intent = Intent(RuntimeEnvironment.getApplication(), PassIDCheckpointActivity::class.java)
            .putExtra(PassIDCheckpointActivity.TIME_LEFT_KEY, "3 Days")
        val activity = Robolectric.buildActivity(PassIDCheckpointActivity::class.java, intent).setup().get()
        assertEquals("3 Days", activity.findViewById<TextView>(R.id.tv_pass_id_checkpoint_time_left).text.toString())

        activity.findViewById<TextView>(R.id.bt_pass_id_checkpoint_start).performClick()
        waitUntil("the next screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(PassStepThreeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun goingOnWithoutAPassWithdrawsTheApplication() {
        // The confirmation screen is built with no extras and reads the pass from the backend
        // account.
        val activity = Robolectric.buildActivity(PassIDConfirmationActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.bt_pass_id_confirmation_no).performClick()
        waitUntil("the delivery status") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DeliveryArrangedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Declining the pass changes pass.status from PENDING to this withdrawal value before the
        // delivery screen is queued.
        assertEquals("REJECTED - USER OPTED OUT", account.profile.get("pass.status").asString)
    }
}
