/*
 * The app's start as its launcher runs it: the real App and AppStartActivity, past the forced-update
 * check, bring a signed-out user to the welcome screen, a signed-in one where the profile sends
 * them, and a push to the main screen (or to log-in when signed out).
 */
package com.meltatro.student.ui

import android.content.Intent
import com.meltatro.student.App
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.launchApp
import com.meltatro.student.setDeviceId
import com.meltatro.student.signedInAppUser
import com.meltatro.student.ui.onboarding.login.LoginActivity
import com.meltatro.student.ui.onboarding.usertype.UserTypeActivity
import com.meltatro.student.ui.onboarding.welcome.WelcomeActivity
import com.meltatro.student.ui.upsell.UpsellMainActivity
import com.meltatro.student.visibleTexts
import com.meltatro.student.waitFor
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
class AppStartActivityTest {

    private val app = RuntimeEnvironment.getApplication() as App

    // Cognito keeps its last user in memory for the whole run, so earlier tests' users are signed
    // out first, as log-out does.
    @Before
    fun signOut() {
        app.awsSessionComponent.awsSessionRepository().signOut()
    }

    private fun push() = Intent(Intent.ACTION_MAIN).putExtra("source", "notification")
        .putExtra("deeplink_url", "https://meltatro.example/news/snacks").putExtra("message_id", "m-1")

    @Test
    fun signedOutUserReachesTheWelcomeScreen() {
        val screen = launchApp()
        assertEquals(WelcomeActivity::class.java, screen.javaClass)
        val texts = visibleTexts(screen.window.decorView)
        val login = screen.findViewById<android.widget.TextView>(R.id.button_welcome_login).text.toString()
        val join = screen.findViewById<android.widget.TextView>(R.id.button_welcome_join).text.toString()
        assertTrue(texts.containsAll(listOf(login, join)))
    }

    @Test
    fun aSignedInUserWithAnIncompleteProfileChoosesAMembershipType() {
        signedInAppUser()
        assertEquals(UserTypeActivity::class.java, launchApp().javaClass)
    }

    @Test
    fun aSignedInUserWithACompleteProfileGoesOnToTheUpsell() {
        signedInAppUser().profile.apply {
            addProperty("pv.first_name", "Ann")
            addProperty("pv.last_name", "Lee")
            addProperty("pv.dob", "2001-02-03")
            addProperty("std.course_name", "c-1")
            addProperty("std.course_end_date", "2030-06-30")
        }
        assertEquals(UpsellMainActivity::class.java, launchApp().javaClass)
    }

    @Test
    fun aPushOpensTheMainScreenForASignedInUserAndLogInForOthers() {
        signedInAppUser()
        setDeviceId()
        Robolectric.buildActivity(AppStartActivity::class.java, push()).setup()
        val main = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("https://meltatro.example/news/snacks", main.getStringExtra("deeplink_url"))

        app.awsSessionComponent.awsSessionRepository().signOut()
        val login = launchApp(push())
        assertEquals(LoginActivity::class.java, login.javaClass)
        assertEquals("m-1", login.intent.getStringExtra("message_id"))
    }
}
