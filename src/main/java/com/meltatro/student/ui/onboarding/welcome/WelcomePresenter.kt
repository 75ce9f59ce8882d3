/*
 * Drives the welcome screen: records its view, logs which button was tapped with its label, and
 * hands the choice of logging in or joining to the onboarding coordinator. Events go to the
 * unauthenticated broadcaster, since nobody is signed in here.
 */
package com.meltatro.student.ui.onboarding.welcome

import com.meltatro.student.coordinator.onboarding.OnboardingCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.UnauthenticatedUserBroadcaster

class WelcomePresenter(
    private val onboardingCoordinator: OnboardingCoordinator,
    private val interactionEventFactory: InteractionEventFactory,
    private val broadcaster: UnauthenticatedUserBroadcaster
) {

    fun registerScreenView() {
        interactionEventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun onLoginClicked(label: String) {
        logTap("log_in", label)
        onboardingCoordinator.login()
    }

    fun onSignUpClicked(label: String) {
        logTap("join", label)
        onboardingCoordinator.signUp()
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    private fun logTap(name: String, label: String) {
        interactionEventFactory.event().buttonTap().tappedOn(name).ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen(SCREEN).with(ButtonTap.Optionals(label)).create().addToBroadcaster(broadcaster)
    }

    companion object {
        private const val SCREEN = "welcome"
    }
}
