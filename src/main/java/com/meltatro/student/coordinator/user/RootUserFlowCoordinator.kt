/*
 * Turns a profile call-to-action click into navigation. The CTA value chooses the branch. For the
 * continue-pass-ID CTAs, the Profile's flags and its passIdJourneyStatus enum then choose the pass
 * ID screen. Private helpers only wrap single PassIDNavigator calls.
 */
package com.meltatro.student.coordinator.user

import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.repos.models.PassIdJourneyStatus
import com.meltatro.student.repos.models.Profile
import com.meltatro.student.repos.models.UserProfileCTA
import javax.inject.Inject

class RootUserFlowCoordinator @Inject constructor(
    private val passIDNavigator: PassIDNavigator,
    private val userNavigator: UserNavigator,
    private val activationFlowCoordinator: ActivationFlowCoordinator
) {

    /**
     * The profile is read only for the continue-pass-ID CTAs. Any CTA not listed falls to the
     * empty else and does nothing.
     */
    fun onProfileCTAButtonClicked(cta: UserProfileCTA, profile: Profile) {
        when (cta) {
            UserProfileCTA.SET_INSTITUTION -> userNavigator.goToSetInstitution()
            UserProfileCTA.VERIFY_INSTITUTION, UserProfileCTA.UNVERIFIED -> userNavigator.goToVerifyInstitution()
            UserProfileCTA.UPGRADE_TO_PLUS, UserProfileCTA.MAKE_PAYMENT, UserProfileCTA.MAKE_PAYMENT_MV_FLOW -> userNavigator.gotoBundleList()
            UserProfileCTA.PENDING_PASS_ID_ASSETS, UserProfileCTA.PENDING_PASS_ID_ASSETS_VBC -> goToStepZero()
            UserProfileCTA.INCOMPLETE_PROFILE -> activationFlowCoordinator.showAdditionalInfoActivity()
            UserProfileCTA.CONTINUE_PASS_ID_PROCESS,
            UserProfileCTA.CONTINUE_PASS_ID_PROCESS_VBC -> callPassIdScreens(profile)
            else -> {}
        }
    }

    /**
     * isPendingPass is checked first, so a pending profile is routed by journey status even if a
     * photo flag is also set. If none of the three flags holds, nothing happens. Unlisted journey
     * statuses inside the pending branch also do nothing.
     */
    private fun callPassIdScreens(profile: Profile) {
        when {
            profile.isPendingPass -> {
                when (profile.passIdJourneyStatus) {
                    // PENDING and SCANNED both send the user back to the start. LIVENESS_CHECKED
                    // resumes at step three.
                    PassIdJourneyStatus.PENDING, PassIdJourneyStatus.SCANNED -> goToStepZero()
                    PassIdJourneyStatus.PENDING_FDE -> goToReferToGBGFDE()
                    PassIdJourneyStatus.FDE_REJECTED -> passIDNavigator.gotoPassRetry(true)
                    PassIdJourneyStatus.LIVENESS_CHECKED -> goToStepThree()
                    PassIdJourneyStatus.FACEMATCH_CHECKED -> gotoTruthFullness()
                    PassIdJourneyStatus.PHOTOCHECK_PENDING -> goToReferToGBGFDE(true)
                    PassIdJourneyStatus.PHOTOCHECK_APPROVED -> passIDNavigator.goToPassPhotoSuccess()
                    PassIdJourneyStatus.PHOTOCHECK_REJECTED -> passIDNavigator.goToPhotoCheckReject()
                    else -> {}
                }
            }
            // isBundlePass is true only when both Optional dates are present and their getTime
            // values match to the millisecond. For example, 1000 and 1000 give true, while 1000
            // and 1001, or one empty Optional, give false. A missing date therefore leads to the
            // non-bundle hard-reject screen.
            profile.isPhotoRejected -> passIDNavigator.goToPhotoCheckHardReject(isBundlePass(profile))
            profile.isPhotoApproved -> userNavigator.goToDeliveryArranged()
        }
    }

    // A bundle pass was applied for together with the card, so both initiation dates match.
    private fun isBundlePass(profile: Profile) =
        profile.applicationInitiationDate.isPresent &&
                profile.passIdApplicationInitiationDate.isPresent &&
                profile.applicationInitiationDate.get()?.time == profile.passIdApplicationInitiationDate.get()?.time

    /**
     * Leads to the same screen as the SET_INSTITUTION CTA.
     */
    fun onChangeInstitution() {
        userNavigator.goToSetInstitution()
    }

    private fun goToStepZero() {
        passIDNavigator.gotoPassIDStepZero()
    }

    /**
     * Defaults to false; only the PHOTOCHECK_PENDING status passes true.
     */
    private fun goToReferToGBGFDE(isPhotoCheckPending: Boolean = false) {
        passIDNavigator.goToReferToFDE(isPhotoCheckPending)
    }

    private fun goToStepThree() {
        passIDNavigator.goToPassIdStepThree()
    }

    private fun gotoTruthFullness() {
        passIDNavigator.gotoPassTruthfulnessDeclaration()
    }

    fun goToConfirmationScreen() {
        passIDNavigator.gotoPassIdConfirmation()
    }

    fun goToUserProfile() {
        userNavigator.goToProfile()
    }
}
