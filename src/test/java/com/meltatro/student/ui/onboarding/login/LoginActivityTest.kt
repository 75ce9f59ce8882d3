/*
 * Log-in from the welcome screen, against the local backend's Cognito stand-in: the right password,
 * once the fingerprint offer is answered, opens the screen the profile calls for and keeps the
 * user's e-mail and profile id; a wrong one offers to join instead. A link opened while signed out
 * opens after the log-in, and a fingerprint chosen at a log-in typed with trailing spaces logs in
 * again after a log-out.
 */
package com.meltatro.student.ui.onboarding.login

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.launchApp
import com.meltatro.student.nextScreen
import com.meltatro.student.signedInAppUser
import com.meltatro.student.ui.feeds.offers.offerdetail.OfferDetailFullScreenActivity
import com.meltatro.student.ui.latestDialogMessage
import com.meltatro.student.ui.onboarding.signup.SignUpEnterEmailActivity
import com.meltatro.student.ui.onboarding.usertype.UserTypeActivity
import com.meltatro.student.ui.waitUntil
import com.meltatro.student.utils.localstorage.StorageKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val app = RuntimeEnvironment.getApplication() as App

    private fun openLogin(): LoginActivity {
        app.awsSessionComponent.awsSessionRepository().signOut()
        launchApp().findViewById<View>(R.id.button_welcome_login).performClick()
        return nextScreen() as LoginActivity
    }

    private fun LoginActivity.logIn(email: String, password: String) {
        findViewById<EditText>(R.id.edittext_login_email).setText(email)
        findViewById<EditText>(R.id.edittext_login_password).setText(password)
        findViewById<View>(R.id.button_login).performClick()
    }

    private fun answerDialog(message: Int, button: Int) {
        waitUntil("the dialog") { latestDialogMessage() == app.getString(message) }
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
    }

    @Test
    fun theRightPasswordOpensTheScreenTheProfileCallsFor() {
        val account = signedInAppUser()
        openLogin().logIn(account.email, "Passw0rd")
        answerDialog(R.string.fingerprint_permission_desc, R.id.text_dialog_negative_button)
        assertEquals(UserTypeActivity::class.java, nextScreen().javaClass)
        val storage = app.appComponent.localStorage()
        assertEquals(account.email, storage.getString(StorageKey.SIGN_UP_OR_LOGIN_EMAIL_ADDRESS))
        assertEquals(account.upid, storage.getString(StorageKey.USER_UPID))
    }

    @Test
    fun aWrongPasswordOffersToJoin() {
        val account = signedInAppUser()
        openLogin().logIn(account.email, "Passw0rd1")
        answerDialog(R.string.error_message_login_failed, R.id.text_dialog_positive_button)
        assertEquals(SignUpEnterEmailActivity::class.java, nextScreen().javaClass)
    }

    @Test
    fun anOfferLinkOpenedSignedOutOpensAfterTheLogIn() {
        val account = signedInAppUser()
        app.awsSessionComponent.awsSessionRepository().signOut()
        val login = launchApp(Intent(Intent.ACTION_VIEW, Uri.parse("nxtr://nux.user.offer.detail/103"))) as LoginActivity
        login.logIn(account.email, "Passw0rd")
        answerDialog(R.string.fingerprint_permission_desc, R.id.text_dialog_negative_button)
        val offer = nextScreen()
        assertEquals(OfferDetailFullScreenActivity::class.java, offer.javaClass)
        assertEquals("103", offer.intent.getStringExtra("offer_id"))
    }

    @Test
    fun aFingerprintChosenAtLogInLogsInAfterALogOut() {
        val account = signedInAppUser()
        // Typed with trailing spaces, which the log-in trims; the fingerprint keeps the trimmed ones.
        openLogin().logIn("${account.email} ", "Passw0rd ")
        answerDialog(R.string.fingerprint_permission_desc, R.id.text_dialog_positive_button)
        nextScreen()
        // Log-out (Router.goToLoggedOut) clears the session's storage.
        app.appComponent.localStorage().clear()
        openLogin()
        waitUntil("the fingerprint prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertEquals(UserTypeActivity::class.java, nextScreen().javaClass)
    }
}
