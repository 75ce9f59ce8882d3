/*
 * Sequences the data-preference step: start moves on to the user-type screen through
 * OnboardingNavigator, and success hands control to UpsellCoordinator.
 */
package com.meltatro.student.coordinator.onboarding.cognito

import com.meltatro.student.coordinator.onboarding.OnboardingNavigator
import com.meltatro.student.ui.upsell.UpsellCoordinator

import javax.inject.Inject

class DataPreferenceCoordinator @Inject constructor(
    private val onboardingNavigator: OnboardingNavigator,
    private val upsellCoordinator: UpsellCoordinator
) {
    fun start() {
        onboardingNavigator.showUserTypeActivity()
    }

    fun success() {
        upsellCoordinator.start()
    }
}
