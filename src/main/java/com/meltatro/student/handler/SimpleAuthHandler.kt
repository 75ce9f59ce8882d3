/*
 * A Cognito AuthenticationHandler for callers that override only the steps they handle (usually
 * onSuccess and onFailure). A step left to this class (credentials asked for, MFA or another
 * challenge) cannot be answered, so it ends the authentication through onFailure.
 */
package com.meltatro.student.handler

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler

open class SimpleAuthHandler : AuthenticationHandler {

    override fun onSuccess(userSession: CognitoUserSession?, newDevice: CognitoDevice?) {}

    override fun getAuthenticationDetails(continuation: AuthenticationContinuation?, userId: String?) {
        onFailure(IllegalStateException("No signed-in session for $userId"))
    }

    override fun getMFACode(continuation: MultiFactorAuthenticationContinuation?) {
        onFailure(IllegalStateException("MFA is not supported"))
    }

    override fun authenticationChallenge(continuation: ChallengeContinuation?) {
        onFailure(IllegalStateException("Unsupported challenge ${continuation?.challengeName}"))
    }

    override fun onFailure(exception: Exception?) {}
}
