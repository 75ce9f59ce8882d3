/*
 * Maps a pass ID journey status string to the screen the user should see next, launching pass ID
 * screens through PassIDNavigator and the profile through UserNavigator. Both routing methods
 * check null first, then journey-one completion, then pending FDE. The second method adds the
 * face-match, FDE-rejected and photo-check cases.
 */
package com.meltatro.student.coordinator.passid

import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.repos.models.PassIdJourneyStatus
import javax.inject.Inject

class PassCoordinator @Inject constructor(
    private val userNavigator: UserNavigator,
    private val passIDNavigator: PassIDNavigator
) {

    /**
     * A null status opens the profile. Any status not caught by the first three branches,
     * including the photo-check ones, restarts the flow at step zero.
     */
    fun navigateAsPerPassStatus(status: String?) {
        when {
            status == null -> userNavigator.goToProfile()
            // This check runs before the exact comparisons, so any status it accepts never reaches
            // the later branches.
            PassIdJourneyStatus.isJourneyOneCompleted(status) -> passIDNavigator.goToPassIdStepThree()
            status == PassIdJourneyStatus.PENDING_FDE.passIDJourneyStatus -> passIDNavigator.goToReferToFDE()
            else -> passIDNavigator.gotoPassIDStepZero()
        }
    }

    /**
     * Each status is compared as an exact string against the enum's passIDJourneyStatus value, so
     * a status differing only in case falls through to step zero.
     */
    fun navigateToPassIdScreens(status: String?) {
        when {
            status == null -> userNavigator.goToProfile()
            PassIdJourneyStatus.isJourneyOneCompleted(status) -> passIDNavigator.goToPassIdStepThree()
            status == PassIdJourneyStatus.PENDING_FDE.passIDJourneyStatus -> passIDNavigator.goToReferToFDE()
            status == PassIdJourneyStatus.FACEMATCH_CHECKED.passIDJourneyStatus -> passIDNavigator.gotoPassTruthfulnessDeclaration()
            status == PassIdJourneyStatus.FDE_REJECTED.passIDJourneyStatus -> passIDNavigator.gotoPassRetry(true)
            // Photo-check pending reuses the refer-to-FDE screen, passing true so that screen can
            // tell this case apart.
            status == PassIdJourneyStatus.PHOTOCHECK_PENDING.passIDJourneyStatus -> passIDNavigator.goToReferToFDE(true)
            status == PassIdJourneyStatus.PHOTOCHECK_APPROVED.passIDJourneyStatus -> passIDNavigator.goToPassPhotoSuccess()
            status == PassIdJourneyStatus.PHOTOCHECK_REJECTED.passIDJourneyStatus -> passIDNavigator.goToPhotoCheckReject()
            else -> passIDNavigator.gotoPassIDStepZero()
        }
    }

    fun goToStepZero() = passIDNavigator.gotoPassIDStepZero()

    fun goToDeliveryArranged() = userNavigator.goToDeliveryArranged()

    fun goToProfile() = userNavigator.goToProfile()
}
