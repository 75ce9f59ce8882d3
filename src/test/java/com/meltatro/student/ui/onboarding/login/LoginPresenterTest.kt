/*
 * LoginPresenter as the log-in screen gets it from the session graph, against the local backend's
 * Cognito stand-in: a wrong password reaches onLoginError, the right one onCognitoLoginSuccess and
 * keeps the e-mail for the forgot-password and deep-link flows.
 */
package com.meltatro.student.ui.onboarding.login

import org.robolectric.RuntimeEnvironment
import com.meltatro.student.App
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.waitFor
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginPresenterTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendHarness.backend
        }
    }

    private val calls = mutableListOf<String>()
    private lateinit var presenter: LoginPresenter

    private val view = object : LoginView {
        override fun hideKeyboard() {}
        override fun showLoading(show: Boolean) {}
        override fun onCognitoLoginSuccess() { calls += "signed in" }
        override fun onLoginError() { calls += "login error" }
        override fun onConnectivityError(isNetworkError: Boolean) { calls += "connectivity error" }
    }

    @Before
    fun setUp() {
        presenter = Robolectric.buildActivity(LoginActivity::class.java).create().get().presenter
        presenter.onAttach(view)
    }

    @Test
    fun aWrongPasswordReachesOnLoginErrorAndTheRightOneSignsIn() {
        val app = RuntimeEnvironment.getApplication() as App
        val email = "ann-${UUID.randomUUID()}@uni.example"
        var created = false
        app.awsSessionComponent.awsSessionRepository().signUp(email, "Passw0rd", emptyMap(), { created = true }, {}, {})
        waitFor { created.takeIf { it } }

        assertEquals("login error", logIn(email, "Passw0rd1"))
        assertEquals("signed in", logIn(email, "Passw0rd"))
        assertEquals(email, app.appComponent.localStorage().getString(StorageKey.SIGN_UP_OR_LOGIN_EMAIL_ADDRESS))
    }

    private fun logIn(email: String, password: String): String {
        calls.clear()
        presenter.onLoginButtonClicked(email, password)
        return waitFor { calls.firstOrNull() }
    }
}
