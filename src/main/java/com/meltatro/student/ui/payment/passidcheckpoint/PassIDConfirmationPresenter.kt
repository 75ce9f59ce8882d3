/*
 * Runs the screen where the user confirms going on without a pass ID: the pass application is
 * withdrawn on the server, the profile cache dropped, and the delivery status shown, which then
 * reports the pass ID as skipped.
 */
package com.meltatro.student.ui.payment.passidcheckpoint

import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.PassIdRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.ui.base.BasePresenterNew
import javax.inject.Inject

/**
 * The tap and view methods only add events to the broadcaster. broadcastEvents is the one method
 * here that calls its broadcast.
 */
class PassIDConfirmationPresenter @Inject constructor(
    private val passIdRepository: PassIdRepository,
    private val userNavigator: UserNavigator,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster,
    private val userProfileRepository: UserProfileRepository
) : BasePresenterNew<PassIDConfirmationView>() {

    fun onContinueWithoutPassClicked(buttonText: String) {
        // The tap is logged before the request starts, so it is recorded even when the rejection
        // fails.
        logTap("continue_without_pass", ButtonTap.ButtonType.SECONDARY_CTA, buttonText)
        sendToView { showLoading(true) }
        passIdRepository.rejectPassId({
            // Runs only on success and before navigating; on failure the cache is not touched.
            userProfileRepository.invalidateCache()
            sendToView { showLoading(false) }
            // Navigation happens only on success; after an error the user stays on this screen
            // with the error shown.
            userNavigator.goToDeliveryArranged()
        }, { throwable, _ ->
            sendToView {
                showLoading(false)
                // The error callback's second argument is ignored. The view learns only whether
                // the cause was NoConnectivityException: true when there is no network, false for
                // any other failure.
                showError(throwable is NoConnectivityException)
            }
        })
    }

    /**
     * The primary button is logged as "dismiss"; this method does nothing beyond logging.
     */
    fun logEventOnStartClicked(buttonText: String) {
        logTap("dismiss", ButtonTap.ButtonType.PRIMARY_CTA, buttonText)
    }

    fun onHelpClicked(buttonText: String) {
        logTap("help", ButtonTap.ButtonType.HELP, buttonText)
    }

    private fun logTap(name: String, type: ButtonTap.ButtonType, buttonText: String) {
        // Builds one tap event for this screen. For example, onHelpClicked("Get help") gives
        // tappedOn "help", type HELP and buttonName "Get help".
        eventFactory.event().buttonTap().tappedOn(name).ofType(type).inScreen(SCREEN)
            .with(ButtonTap.Optionals(buttonName = buttonText)).create().addToBroadcaster(broadcaster)
    }

    fun registerScreenView() {
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    /**
     * The back press is logged without Optionals, so it carries no button text.
     */
    fun submitInteractionOnBackPressed() {
        eventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    companion object {
        private const val SCREEN = "pass_id_confirmation"
    }
}
