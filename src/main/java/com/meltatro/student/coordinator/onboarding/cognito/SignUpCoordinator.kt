/*
 * Starts sign-up at the email-entry screen and reports results through two lateinit callbacks. The
 * owner must assign them before userAlreadyExists or success is called, otherwise an
 * UninitializedPropertyAccessException is thrown.
 */
package com.meltatro.student.coordinator.onboarding.cognito

import com.meltatro.student.coordinator.onboarding.OnboardingNavigator

import javax.inject.Inject

class SignUpCoordinator @Inject constructor(
    private val onboardingNavigator: OnboardingNavigator
) {
    lateinit var createAccountCompleted: () -> Unit
    lateinit var signUpUserExists: () -> Unit

    fun start() {
        onboardingNavigator.showSignUp()
    }

    fun userAlreadyExists() {
        signUpUserExists()
    }

    fun success() {
        createAccountCompleted()
    }
}
