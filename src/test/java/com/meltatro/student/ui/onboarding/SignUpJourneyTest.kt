/*
 * Joining as a new user goes through it, screen by screen, against the local backend: welcome's
 * join opens sign-up, which creates the account; the membership type, the third-party data
 * preferences (Target Jobs switched on among them) and the account details are each saved to the
 * profile before the next screen opens, and the finished profile leads on to the upsell.
 */
package com.meltatro.student.ui.onboarding

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.launchApp
import com.meltatro.student.nextScreen
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.ui.onboarding.datapref.DataPreferencesActivity
import com.meltatro.student.ui.onboarding.signup.CreateAccountActivity
import com.meltatro.student.ui.onboarding.usertype.UserTypeActivity
import com.meltatro.student.ui.upsell.UpsellMainActivity
import com.meltatro.student.ui.waitUntil
import java.util.Calendar
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignUpJourneyTest {

    @Test
    fun aNewUserJoinsAndCompletesTheProfile() {
        (RuntimeEnvironment.getApplication() as App).awsSessionComponent.awsSessionRepository().signOut()
        // With the session signed out on the line above, the launched app's screen holds the
        // welcome join button that opens sign-up.
        launchApp().findViewById<View>(R.id.button_welcome_join).performClick()

        // A random e-mail makes every run create a fresh account on the local backend instead of
        // meeting one from an earlier run.
        val email = "new-${UUID.randomUUID()}@uni.example"
        // nextScreen returns the screen started by the previous click.
        val signUp = nextScreen()
        signUp.findViewById<EditText>(R.id.tietSignUpEmailAddress).setText(email)
        signUp.findViewById<EditText>(R.id.tietConfirmEmailAddress).setText(email)
        signUp.findViewById<EditText>(R.id.tietCreatePassword).setText("Passw0rd")
        signUp.findViewById<SwitchCompat>(R.id.scTermsOfService).isChecked = true
        val join = signUp.findViewById<View>(R.id.btnSignUpContinueCta)
        // With both e-mails matching, a password and the terms switched on, join must be enabled,
        // or the click below would do nothing.
        assertTrue(join.isEnabled)
        join.performClick()

        val userType = nextScreen()
        assertEquals(UserTypeActivity::class.java, userType.javaClass)
        // The !! fails the test here if sign-up created no account for the e-mail.
        val account = BackendHarness.backend.account(email)!!
        val types = userType.findViewById<RecyclerView>(R.id.recyclerview_usertype)
        types.measure(0, 0)
        // The list gets a screen-sized layout so that its rows exist to be tapped.
        types.layout(0, 0, 1080, 1920)
        types.getChildAt(0).findViewById<View>(R.id.user_select_content).performClick()

        val dataPreferences = nextScreen()
        assertEquals(DataPreferencesActivity::class.java, dataPreferences.javaClass)
        assertEquals("FEHE", account.profile.get("pv.institution_type_group").asString)
        // The toggle is looked up inside the scFromTj row, since its id scThirdPartyConsentToggle
        // alone does not single out the Target Jobs row.
        dataPreferences.findViewById<View>(R.id.scFromTj).findViewById<SwitchCompat>(R.id.scThirdPartyConsentToggle).isChecked = true
        dataPreferences.findViewById<View>(R.id.btnDataPreference).performClick()

        val details = nextScreen()
        assertEquals(CreateAccountActivity::class.java, details.javaClass)
        // first throws if no consent entry has the TARGET_JOBS series.
        val targetJobs = account.profile.getAsJsonArray("c.consent_to_third_party/ALL").map { it.asJsonObject }
            .first { it.get("series").asString == "TARGET_JOBS" }
        // The last proposal in the entry must show ACCEPTED.
        assertEquals("ACCEPTED", targetJobs.getAsJsonArray("proposals").last().asJsonObject.get("indication").asString)
        val course = details.findViewById<Spinner>(R.id.sp_create_account_subjectOfStudy)
        // The course list fills after the screen opens; it needs more than one entry so that
        // position 1 exists.
        waitUntil("the course list") { (course.adapter?.count ?: 0) > 1 }
        course.setSelection(1)
        details.findViewById<EditText>(R.id.iet_create_account_first_name).setText("Ann")
        details.findViewById<EditText>(R.id.iet_create_account_last_name).setText("Lee")
        details.findViewById<View>(R.id.tv_create_account_study_end_date).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar months count from zero, so 5 is June: the end date is 30 June two years
            // ahead.
            updateDate(Calendar.getInstance().get(Calendar.YEAR) + 2, 5, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        val next = details.findViewById<View>(R.id.bt_create_account_continue)
        // Continue stays disabled until the chosen end date has been applied, so the test waits
        // for it.
        waitUntil("the end date") { next.isEnabled }
        next.performClick()

        assertEquals(UpsellMainActivity::class.java, nextScreen().javaClass)
        // The first name typed on this screen has been saved to the profile.
        assertEquals("Ann", account.profile.get("pv.first_name").asString)
    }
}
