/*
 * Setting a new password after a reset, against the local backend's Cognito stand-in: the screen
 * offers the reset only once the confirmation matches the password, and EnterNewPasswordPresenter
 * answers a code that does not match the e-mailed one with onVerificationError and the right code
 * with onForgotPasswordSuccess.
 */
package com.meltatro.student.ui.onboarding.forgotpassword

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.meltatro.backend.CognitoStandIn
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.setDeviceId
import com.meltatro.student.waitFor
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Runs under Robolectric so the activity is built on the JVM; the tests share the app's dependency
 * graph and the local backend through BackendHarness.
 */
@RunWith(RobolectricTestRunner::class)
class EnterNewPasswordPresenterTest {

    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * The random UUID gives each test run its own address, so the sign-up in the second test never
     * meets an account left on the shared backend by an earlier run.
     */
    private val email = "ann-${UUID.randomUUID()}@uni.example"
    /**
     * Holds the stub view's callbacks in arrival order; the tests read only the first entry and
     * clear the list between attempts.
     */
    private val calls = mutableListOf<String>()
    private lateinit var activity: EnterNewPasswordActivity

    /**
     * Stub view: callbacks the tests don't check are no-ops, and only the outcome callbacks write
     * a label into calls.
     */
    private val view = object : EnterNewPasswordView {
        override fun hideKeyboard() {}
        override fun showLoading(show: Boolean) {}
        override fun onVerificationError() { calls += "verification error" }
        override fun onForgotPasswordSuccess() { calls += "password set" }
        override fun showErrorDialog(newPasswordErrorType: NewPasswordErrorType) { calls += "error $newPasswordErrorType" }
    }

    @Before
    fun setUp() {
        setDeviceId()
        // Stored before the activity is built, so the address is already in local storage when the
        // activity's setup runs.
        app.appComponent.localStorage().putString(StorageKey.SIGN_UP_OR_LOGIN_EMAIL_ADDRESS, email)
        // The extra carries a code, but the second test passes its own codes to the presenter
        // directly.
        activity = Robolectric.buildActivity(EnterNewPasswordActivity::class.java,
            Intent().putExtra("forgotPasswordCodeKey", "000000")).setup().get()
    }

    @Test
    fun resetWaitsForAConfirmationThatMatches() {
        val button = activity.findViewById<Button>(R.id.button_reset_password)
        activity.findViewById<EditText>(R.id.edittext_reset_password).setText("Passw0rd")
        activity.findViewById<EditText>(R.id.edittext_reset_password_confirm).setText("Passw0rd!")
        assertFalse(button.isEnabled)
        activity.findViewById<EditText>(R.id.edittext_reset_password_confirm).setText("Passw0rd")
        assertTrue(button.isEnabled)
    }

    @Test
    fun aCodeThatDoesNotMatchIsRefusedAndTheEmailedOneSetsThePassword() {
        var created = false
        // Only the success callback sets created; the other two callbacks are empty, so a failed
        // sign-up leaves created false.
        app.awsSessionComponent.awsSessionRepository().signUp(email, "Passw0rd", emptyMap(), { created = true }, {}, {})
        // takeIf yields null while created is false, so waitFor keeps polling until the sign-up
        // has finished.
        waitFor { created.takeIf { it } }
        val account = BackendHarness.backend.account(email)!!
        CognitoStandIn.sendResetCode(BackendHarness.backend, account)
        val presenter = activity.presenter
        // Attaching the stub view sends the presenter's callbacks into calls instead of to the
        // activity's own view.
        presenter.onAttach(view)

        presenter.onResetPasswordClicked(email, "N3wPassword", "not-the-code")
        assertEquals("verification error", waitFor { calls.firstOrNull() })
        calls.clear()
        presenter.onResetPasswordClicked(email, "N3wPassword", account.resetCode!!)
        assertEquals("password set", waitFor { calls.firstOrNull() })
    }
}
