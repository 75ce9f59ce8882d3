/*
 * Runs the screen for a pass ID turned down for good by the photo check. Continuing acknowledges
 * the rejection to the server (REJECTED-ACK); a pass bought in a bundle with a card then leads to
 * the card's delivery, a pass on its own to the main screen.
 */
package com.meltatro.student.ui.passId.reject.photocheck

import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.PassIdRepository
import com.meltatro.student.repos.models.PassIdJourneyStatus
import com.meltatro.student.ui.base.BasePresenterNew
import javax.inject.Inject

class PhotoCheckHardRejectPresenter @Inject constructor(
    private val passIdRepository: PassIdRepository,
    private val userNavigator: UserNavigator,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster
) : BasePresenterNew<PhotoCheckHardRejectView>() {

    fun onContinueClicked(buttonText: String, isPassIdBundle: Boolean) {
        logTap("continue", ButtonTap.ButtonType.PRIMARY_CTA, buttonText)
        sendToView { showLoading(true) }
        val status = PassIdJourneyStatus.REJECTED_ACK.passIDJourneyStatus
        passIdRepository.updatePassIdStatus(status, status, {
            sendToView { showLoading(false) }
            if (isPassIdBundle) userNavigator.goToDeliveryArranged() else userNavigator.goToMainActivityTop()
        }, { throwable, _ ->
            sendToView {
                showLoading(false)
                showError(throwable is NoConnectivityException)
            }
        })
    }

    fun onHelpClicked(buttonText: String) = logTap("help", ButtonTap.ButtonType.HELP, buttonText)

    fun registerScreenView() {
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    private fun logTap(name: String, type: ButtonTap.ButtonType, buttonText: String) {
        eventFactory.event().buttonTap().tappedOn(name).ofType(type).inScreen(SCREEN)
            .with(ButtonTap.Optionals(buttonName = buttonText)).create().addToBroadcaster(broadcaster)
    }

    private companion object {
        const val SCREEN = "pass_id_photo_check_hard_reject"
    }
}
