/*
 * Joins the log-in, sign-up and forgot-password flows. It gives SignUpCoordinator and
 * ForgotPasswordCoordinator their completion callbacks: a created account finishes onboarding
 * with true, an e-mail that already has an account goes to log in, and a password reset that
 * signed the user in finishes it with false. onboardingFinished must be set (through
 * OnboardingCoordinator) before a flow completes.
 */
package com.meltatro.student.coordinator.onboarding.cognito

import javax.inject.Inject

class CognitoFlowCoordinator @Inject constructor(
    private val loginCoordinator: LoginCoordinator,
    private val signUpCoordinator: SignUpCoordinator,
    private val forgotPasswordCoordinator: ForgotPasswordCoordinator
) {
    lateinit var onboardingFinished: (Boolean) -> Unit

    init {
        signUpCoordinator.createAccountCompleted = { onboardingFinished(true) }
        signUpCoordinator.signUpUserExists = { loginCoordinator.start() }
        forgotPasswordCoordinator.forgotPasswordCompleted = { onboardingFinished(false) }
    }

    fun login() {
        loginCoordinator.start()
    }

    fun signUp() {
        signUpCoordinator.start()
    }
}
