/*
 * Forgot password as a signed-out user goes through it: from the log-in screen the e-mail is sent
 * a reset link (the code-sent screen follows), the link opens the new-password screen, and the
 * new password is set on the local backend's Cognito stand-in and signs the user in.
 */
package com.meltatro.student.ui.onboarding.forgotpassword

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.launchApp
import com.meltatro.student.nextScreen
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.signedInAppUser
import com.meltatro.student.ui.upsell.UpsellMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    @Test
    fun theEmailedLinkSetsANewPassword() {
        val backend = BackendHarness.backend
        val account = signedInAppUser()
        (RuntimeEnvironment.getApplication() as App).awsSessionComponent.awsSessionRepository().signOut()
        launchApp().findViewById<View>(R.id.button_welcome_login).performClick()
        val login = nextScreen()
        login.findViewById<EditText>(R.id.edittext_login_email).setText(account.email)
        login.findViewById<View>(R.id.text_button_login_forgot_password).performClick()
        val entry = nextScreen() as ForgotPasswordEmailEntryActivity
        assertEquals(account.email, entry.findViewById<EditText>(R.id.edittext_forgot_password_email).text.toString())
        entry.findViewById<View>(R.id.go_to_reset_password).performClick()
        assertEquals(VerificationCodeSentActivity::class.java, nextScreen().javaClass)

        val link = synchronized(backend.outbox) { backend.outbox.last { it.first == account.email }.second }
        val reset = launchApp(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertEquals(EnterNewPasswordActivity::class.java, reset.javaClass)
        reset.findViewById<EditText>(R.id.edittext_reset_password).setText("N3wPassword")
        reset.findViewById<EditText>(R.id.edittext_reset_password_confirm).setText("N3wPassword")
        reset.findViewById<View>(R.id.button_reset_password).performClick()
        assertEquals(UpsellMainActivity::class.java, nextScreen().javaClass)
        assertTrue(backend.cognito.checkPassword(account, "N3wPassword"))
    }
}
