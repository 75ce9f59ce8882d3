/*
 * The verify step of the upsell checkpoint: continue leads to the choice of verification method,
 * or first to the choice of place of study when the user has none; skip (during onboarding) goes
 * on to the offers.
 */
package com.meltatro.student.ui.upsell

import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.ui.base.BasePresenterNew
import javax.inject.Inject

class VerificationUpsellPresenter @Inject constructor(
    private val upsellCoordinator: UpsellCoordinator,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster
) : BasePresenterNew<VerificationUpsellView>() {

    fun registerScreenView() {
        interactionEventFactory.event().view().named(SCREEN).create().addToBroadcaster(kinesisBroadcaster)
    }

    fun verify(isInstitutionPresent: Boolean, buttonText: String) {
        logTap("continue_and_verify", ButtonTap.ButtonType.PRIMARY_CTA, buttonText)
        upsellCoordinator.verifyUser(isInstitutionPresent)
    }

    fun skipUpsell(buttonText: String) {
        logTap("skip", ButtonTap.ButtonType.SECONDARY_CTA, buttonText)
        upsellCoordinator.skipUpsell(isOnboarding = true)
    }

    private fun logTap(action: String, type: ButtonTap.ButtonType, buttonText: String) {
        interactionEventFactory.event().buttonTap().tappedOn(action).ofType(type).inScreen(SCREEN)
            .with(ButtonTap.Optionals(buttonText)).create().addToBroadcaster(kinesisBroadcaster)
    }

    fun sendBroadcast() {
        kinesisBroadcaster.broadcast()
    }

    companion object {
        private const val SCREEN = "verification_upsell"
    }
}
