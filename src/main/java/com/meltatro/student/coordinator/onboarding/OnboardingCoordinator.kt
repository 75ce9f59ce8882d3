/*
 * Starts onboarding at the welcome screen and hands the log-in and join choices to the Cognito
 * flows. Whoever owns the app start registers setOnboardingFinished; it hears true when a new
 * account was created and false when a user got back in through a password reset.
 */
package com.meltatro.student.coordinator.onboarding

import com.meltatro.student.coordinator.onboarding.cognito.CognitoFlowCoordinator

import javax.inject.Inject

class OnboardingCoordinator @Inject constructor(
    private val onboardingNavigator: OnboardingNavigator,
    private val cognitoFlowCoordinator: CognitoFlowCoordinator
) {

    fun start() {
        onboardingNavigator.showWelcome()
    }

    fun login() {
        cognitoFlowCoordinator.login()
    }

    fun signUp() {
        cognitoFlowCoordinator.signUp()
    }

    fun setOnboardingFinished(onboardingFinished: (Boolean) -> Unit) {
        cognitoFlowCoordinator.onboardingFinished = onboardingFinished
    }
}
