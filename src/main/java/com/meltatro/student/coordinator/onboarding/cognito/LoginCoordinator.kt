/*
 * The log-in screen's ways out: forgotten password (step one of the reset) and, after a failed
 * log-in, joining instead.
 */
package com.meltatro.student.coordinator.onboarding.cognito

import com.meltatro.student.coordinator.onboarding.OnboardingNavigator

import javax.inject.Inject

class LoginCoordinator @Inject constructor(
    private val onboardingNavigator: OnboardingNavigator
) {
    fun start() {
        onboardingNavigator.showLogin()
    }

    fun forgotPasswordClicked() {
        onboardingNavigator.showForgotPasswordEmailEntry(false)
    }

    fun loginError() {
        onboardingNavigator.showSignUp()
    }
}
