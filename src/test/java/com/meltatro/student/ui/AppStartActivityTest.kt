/*
 * The app's start as its launcher runs it: the real App and AppStartActivity, past the forced-update
 * check, bring a signed-out user to the welcome screen with its log-in and join buttons.
 */
package com.meltatro.student.ui

import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.launchApp
import com.meltatro.student.ui.onboarding.welcome.WelcomeActivity
import com.meltatro.student.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartActivityTest {

    @Test
    fun signedOutUserReachesTheWelcomeScreen() {
        // Cognito keeps its last user in memory for the whole run, so earlier tests' users are
        // signed out first, as log-out does.
        (RuntimeEnvironment.getApplication() as App).awsSessionComponent.awsSessionRepository().signOut()
        val screen = launchApp()
        assertEquals(WelcomeActivity::class.java, screen.javaClass)
        val texts = visibleTexts(screen.window.decorView)
        val login = screen.findViewById<android.widget.TextView>(R.id.button_welcome_login).text.toString()
        val join = screen.findViewById<android.widget.TextView>(R.id.button_welcome_join).text.toString()
        assertTrue(texts.containsAll(listOf(login, join)))
    }
}
