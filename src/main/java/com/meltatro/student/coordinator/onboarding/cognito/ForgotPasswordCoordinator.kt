/*
 * Steps through a password reset: the e-mail entry (from the start again when isStartOver), the
 * code-sent screen, the new-password screen opened by the e-mailed link with its code, and the
 * end, reported through forgotPasswordCompleted, which the owner must assign before success.
 */
package com.meltatro.student.coordinator.onboarding.cognito

import com.meltatro.student.coordinator.onboarding.OnboardingNavigator

import javax.inject.Inject

class ForgotPasswordCoordinator @Inject constructor(
    private val onboardingNavigator: OnboardingNavigator
) {
    lateinit var forgotPasswordCompleted: () -> Unit

    fun start(isStartOver: Boolean) {
        onboardingNavigator.showForgotPasswordEmailEntry(isStartOver)
    }

    fun verificationCodeSent() {
        onboardingNavigator.showForgotPasswordVerificationCodeSent()
    }

    fun verificationCodeReceived(code: String?) {
        onboardingNavigator.showEnterNewPassword(code)
    }

    fun success() {
        forgotPasswordCompleted()
    }
}
