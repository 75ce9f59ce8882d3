/*
 * Runs the screen for a PASS ID photo turned down by the photo check: the user can take another
 * photo or leave for the main screen. Either way the profile is read again afterwards, since the
 * pass's state is about to change or be looked at there.
 */
package com.meltatro.student.ui.passId.reject.photocheck

import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.repos.UserProfileRepository
import javax.inject.Inject

class PhotoCheckRejectPresenter @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val userNavigator: UserNavigator,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster
) {

    fun onRetryClicked(buttonText: String) {
        logTap("retake_photo", ButtonTap.ButtonType.PRIMARY_CTA, buttonText)
        userProfileRepository.invalidateCache()
    }

    fun onCloseClicked() {
        logTap("close", ButtonTap.ButtonType.ICON, null)
        userProfileRepository.invalidateCache()
        userNavigator.goToMainActivityTop()
    }

    fun onHelpClicked(buttonText: String) = logTap("help", ButtonTap.ButtonType.HELP, buttonText)

    fun registerScreenView() {
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    private fun logTap(name: String, type: ButtonTap.ButtonType, buttonText: String?) {
        eventFactory.event().buttonTap().tappedOn(name).ofType(type).inScreen(SCREEN)
            .with(ButtonTap.Optionals(buttonName = buttonText)).create().addToBroadcaster(broadcaster)
    }

    private companion object {
        const val SCREEN = "pass_id_photo_check_reject"
    }
}
