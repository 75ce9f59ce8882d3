/*
 * The user's Cognito session: sign-up, sign-in, resuming a stored session, setting a new password
 * with an emailed code, and sign-out, through the injected CognitoUserPool. Every session that
 * opens stores the Cognito ID token (IDENTITY_TOKEN) and user name (SUBJECT_ID), then exchanges the
 * ID token for the app's JWT through GetJWTTokenRepository. Cognito reports on the main thread.
 */
package com.meltatro.student.repos

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException
import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.handler.SimpleAuthHandler
import com.meltatro.student.utils.MeltatroLogger
import com.meltatro.student.utils.helper.GenericHelper
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey

import javax.inject.Inject

import retrofit2.HttpException

@AwsSessionScope
class AwsSessionRepository @Inject constructor(
    private val getJWTTokenRepository: GetJWTTokenRepository,
    private val userPool: CognitoUserPool,
    private val localStorage: LocalStorage,
    private val logger: MeltatroLogger
) {

    /**
     * attributes are the Cognito user attributes besides the email, which is always sent.
     */
    fun signUp(
        email: String,
        password: String,
        attributes: Map<String, String>,
        success: () -> Unit,
        userExists: () -> Unit,
        failure: (Exception) -> Unit
    ) {
        val userAttributes = CognitoUserAttributes()
        userAttributes.addAttribute("email", email)
        attributes.forEach { (name, value) -> userAttributes.addAttribute(name, value) }
        userPool.signUpInBackground(email, password, userAttributes, null, object : SignUpHandler {
            override fun onSuccess(user: CognitoUser?, signUpResult: SignUpResult?) {
                success()
            }

            override fun onFailure(exception: Exception) {
                logger.e(TAG, "Sign-up failed: %s", exception.message.toString())
                if (exception is UsernameExistsException) userExists() else failure(exception)
            }
        })
    }

    fun signIn(email: String, password: String, success: () -> Unit, failure: (Exception) -> Unit) {
        userPool.getUser(email).getSessionInBackground(object : SimpleAuthHandler() {
            override fun getAuthenticationDetails(continuation: AuthenticationContinuation?, userId: String?) {
                continuation?.setAuthenticationDetails(AuthenticationDetails(email, password, null))
                continuation?.continueTask()
            }

            override fun onSuccess(userSession: CognitoUserSession?, newDevice: CognitoDevice?) {
                sessionOpened(userSession, success, failure)
            }

            override fun onFailure(exception: Exception?) {
                logger.e(TAG, "Sign-in failed: %s", exception?.message.toString())
                failure(exception ?: IllegalStateException("Sign-in failed"))
            }
        })
    }

    /**
     * Resumes the session that Cognito keeps for the last signed-in user. Without one (nobody
     * signed in, or the refresh token has expired) Cognito asks for the password, which
     * SimpleAuthHandler answers with a failure.
     */
    fun getSession(success: () -> Unit, failure: (Exception) -> Unit) {
        val user = userPool.currentUser
        if (user?.userId == null) {
            failure(IllegalStateException("No signed-in user"))
            return
        }
        user.getSessionInBackground(object : SimpleAuthHandler() {
            override fun onSuccess(userSession: CognitoUserSession?, newDevice: CognitoDevice?) {
                sessionOpened(userSession, success, failure)
            }

            override fun onFailure(exception: Exception?) {
                failure(exception ?: IllegalStateException("No session"))
            }
        })
    }

    /**
     * Sets a new password with the code of the reset e-mail, then signs in with it.
     */
    fun confirmForgotPassword(
        email: String,
        code: String,
        newPassword: String,
        success: () -> Unit,
        failure: (Exception) -> Unit
    ) {
        userPool.getUser(email).confirmPasswordInBackground(code, newPassword, object : ForgotPasswordHandler {
            override fun onSuccess() {
                signIn(email, newPassword, success, failure)
            }

            override fun getResetCode(continuation: ForgotPasswordContinuation?) {
                // The code is already given, Cognito does not ask again for it here.
            }

            override fun onFailure(exception: Exception) {
                logger.e(TAG, "Confirm password failed: %s", exception.message.toString())
                failure(exception)
            }
        })
    }

    /**
     * Exchanges the stored ID token for the app's JWT. A 401 or 403 means the ID token is no
     * longer accepted (expired); any other failure is an error.
     */
    fun getJWTToken(success: () -> Unit, error: () -> Unit, expired: () -> Unit) {
        getJWTTokenRepository.getJWTToken({ token ->
            GenericHelper.storeJWTToken(localStorage, token)
            success()
        }, { throwable ->
            val code = (throwable as? HttpException)?.code()
            if (code == 401 || code == 403) expired() else error()
        })
    }

    fun signOut() {
        userPool.currentUser?.signOut()
        GenericHelper.clearTokens(localStorage)
    }

    private fun sessionOpened(
        userSession: CognitoUserSession?,
        success: () -> Unit,
        failure: (Exception) -> Unit
    ) {
        val idToken = userSession?.idToken?.jwtToken
        if (idToken == null) {
            failure(IllegalStateException("The session has no ID token"))
            return
        }
        localStorage.putString(StorageKey.IDENTITY_TOKEN, idToken)
        localStorage.putString(StorageKey.SUBJECT_ID, userSession.username)
        getJWTToken(success,
            { failure(IllegalStateException("Could not get the JWT")) },
            { failure(IllegalStateException("The ID token was refused")) })
    }

    companion object {
        private const val TAG = "AwsSessionRepository"
    }
}
