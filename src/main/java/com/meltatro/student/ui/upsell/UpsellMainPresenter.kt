/*
 * Chooses the step of the upsell checkpoint from the profile. A user who is not verified yet is
 * asked to verify (step one, signed in). A verified user, or one whose verification waits for the
 * card's collection (VBC) or for the check of an uploaded document (MV), is offered the card that
 * fits their kind of institution (step two, the verification skipped for VBC and MV). When the
 * profile cannot be read the checkpoint is skipped.
 */
package com.meltatro.student.ui.upsell

import com.meltatro.student.interactions.events.EventScreenData
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.InstitutionGroup
import com.meltatro.student.repos.models.Profile
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import javax.inject.Inject

class UpsellMainPresenter @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val upsellCoordinator: UpsellCoordinator,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster
) : BasePresenterNew<UpsellMainView>() {

    fun onViewCreated(isFromOnboarding: Boolean, isVbc: Boolean) {
        sendToView {
            showLoading(true)
            showView(false)
        }
        userProfileRepository.getUserProfile(SuccessCallback { user ->
            val profile = user.profile
            val skipped = !profile.isVerified && (isVbc || profile.isVBC || profile.isMVUser)
            val step = if (profile.isVerified || skipped) "payment" else "verification"
            interactionEventFactory.event().view().named(SCREEN).with(EventScreenData("screen_data_1" to step))
                .create().addToBroadcaster(kinesisBroadcaster)
            sendToView {
                showLoading(false)
                showView(true)
                if (step == "payment") {
                    showVerificationLabel(skipped, if (profile.isMVUser) "manual" else null)
                    showLevelTwoIndicator(skipped)
                    showPaymentUpsellScreen(paymentState(profile, skipped))
                } else {
                    showSignedInLabel()
                    showLevelOneIndicator()
                    showVerificationEligibility(profile.institutionId.isPresent,
                        profile.institutionName.takeIf { it.isPresent }?.get() ?: "")
                }
            }
        }) {
            sendToView { showLoading(false) }
            upsellCoordinator.skipUpsell(isOnboarding = isFromOnboarding)
        }
    }

    private fun paymentState(profile: Profile, skipped: Boolean) =
        when (InstitutionGroup.parseString(profile.institutionTypeGroup.takeIf { it.isPresent }?.get())) {
            InstitutionGroup.FE_HE -> if (skipped) PaymentUpsellState.FE_HE_VBC else PaymentUpsellState.FE_HE_NON_VBC
            InstitutionGroup.PROFESSIONAL ->
                if (skipped) PaymentUpsellState.PROFESSIONAL_VBC else PaymentUpsellState.PROFESSIONAL_NON_VBC
            InstitutionGroup.APPRENTICE -> PaymentUpsellState.APPRENTICE
        }

    companion object {
        private const val SCREEN = "upsell_checkpoint"
    }
}
