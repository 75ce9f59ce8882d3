/*
 * SignUpEnterEmailPresenter as the sign-up screen gets it from the session graph, against the
 * local backend: the continue button follows the e-mail, confirmation, password and terms checks,
 * and a malformed address, a new account and a taken address each reach their own view call.
 */
package com.meltatro.student.ui.onboarding.signup

import com.meltatro.student.setDeviceId
import com.meltatro.student.waitFor
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The presenter is taken from a real activity, but the view is swapped for a recording stub, so
 * each test can assert the exact sequence of view calls.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpEnterEmailPresenterTest {

    /**
     * Each entry is one view callback, labelled; the enable callback also records its flag.
     */
    private val calls = mutableListOf<String>()
    private lateinit var presenter: SignUpEnterEmailPresenter

    private val view = object : SignupEnterEmailView {
        override fun hideKeyboard() {}
        override fun showLoading(show: Boolean) {}
        override fun enableContinueButton(enabled: Boolean) { calls += "continue enabled $enabled" }
        override fun onInvalidEmail() { calls += "invalid e-mail" }
        override fun onValidateEmailError() { calls += "validation error" }
        override fun onConnectionError() { calls += "connection error" }
        override fun onUserAlreadyExistsInCognito() { calls += "user exists" }
        override fun onSignUpFailure() { calls += "failure" }
        override fun onSignUpSuccess() { calls += "signed up" }
    }

    @Before
    fun setUp() {
        setDeviceId()
        presenter = Robolectric.buildActivity(SignUpEnterEmailActivity::class.java).create().get().presenter
        presenter.onAttach(view)
    }

    @Test
    fun continueNeedsAConfirmedValidEmailAValidPasswordAndTheTerms() {
        presenter.onEmailCharacterEntered("ann@uni.example", "ann@uni.example", true, true)
        presenter.onEmailCharacterEntered("ann@uni.example", "anne@uni.example", true, true)
        presenter.onEmailCharacterEntered("ann@uni", "ann@uni", true, true)
        presenter.onEmailCharacterEntered("ann@uni.example", "ann@uni.example", false, true)
        presenter.onEmailCharacterEntered("ann@uni.example", "ann@uni.example", true, false)
        assertEquals(listOf(true, false, false, false, false).map { "continue enabled $it" }, calls)
    }

    @Test
    fun signUpAnswersAMalformedAddressANewAccountAndATakenAddress() {
        // The random part keeps this address free on the shared backend, so the first sign-up with
        // it creates the account.
        val email = "new-${UUID.randomUUID()}@uni.example"
        assertEquals("invalid e-mail", signUp("ann@uni"))
        assertEquals("signed up", signUp(email))
        assertEquals("user exists", signUp(email))
    }

    private fun signUp(email: String): String {
        // Cleared first so the returned label belongs to this call alone.
        calls.clear()
        presenter.validateEmailAndCreateAccount(email, "Continue", "Passw0rd", "false", "true", "true", "0")
        // waitFor polls until a callback has been recorded, then returns its label.
        return waitFor { calls.firstOrNull() }
    }
}
