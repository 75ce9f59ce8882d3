/*
 * Runs the pass ID checkpoint. Start asks the server how far the user's pass ID journey got and
 * resumes it there; "not now" leaves for the main screen. A user verifying by collection sees
 * their own progress steps.
 */
package com.meltatro.student.ui.payment.passidcheckpoint

import com.meltatro.student.coordinator.passid.PassCoordinator
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.PassIdRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.User
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import javax.inject.Inject

/**
 * The collection-verification flag is the only state, written by the profile callback and read in
 * onAttach. Journey status and profile are fetched by separate calls and do not depend on each
 * other.
 */
class PassIDCheckpointPresenter @Inject constructor(
    private val userNavigator: UserNavigator,
    private val passIdRepository: PassIdRepository,
    private val userProfileRepository: UserProfileRepository,
    private val passCoordinator: PassCoordinator,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster
) : BasePresenterNew<PassIdCheckpointView>() {

    /**
     * Runs in onCreate, before the view is attached, so the answer is kept and shown on attach.
     */
    private var isVBC = false

    override fun onAttach(view: PassIdCheckpointView) {
        super.onAttach(view)
        // super.onAttach runs first, so the view is attached before the indicator is shown for a
        // profile that loaded earlier.
        if (isVBC) view.showVBCPassIdProgressIndicator()
    }

    fun getUserProfile() {
        // Unlike the journey status call, this shows no loading state. A profile that does not
        // verify by collection sets the flag back to false and changes nothing on screen.
        userProfileRepository.getUserProfile(SuccessCallback<User> { user ->
            isVBC = user.profile.isVBC
            if (isVBC) sendToView { showVBCPassIdProgressIndicator() }
        }, {
            // The progress steps keep their layout look.
        })
    }

    fun getPassIdJourneyStatus() {
        sendToView { showLoading(true) }
        passIdRepository.getPassIdJourneyStatus({ passId ->
            sendToView { showLoading(false) }
            // Where the user resumes is chosen by the coordinator from the server's journey
            // status; this presenter adds no branching of its own.
            passCoordinator.navigateToPassIdScreens(passId.status)
        }, { throwable, _ ->
            sendToView {
                showLoading(false)
                // The flag is true for a connectivity failure and false for any other error; the
                // callback's second argument is ignored.
                showError(throwable is NoConnectivityException)
            }
        })
    }

    fun logEventOnStartClicked(buttonText: String) {
        // Only logs the tap; the journey status fetch is a separate call.
        logTap("start", ButtonTap.ButtonType.PRIMARY_CTA, buttonText)
    }

    fun onNotNowClicked(buttonText: String) {
        logTap("not_now", ButtonTap.ButtonType.SECONDARY_CTA, buttonText)
        // Logs before leaving, so the tap is recorded before navigation.
        userNavigator.goToMainActivityTop()
    }

    private fun logTap(name: String, type: ButtonTap.ButtonType, buttonText: String) {
        eventFactory.event().buttonTap().tappedOn(name).ofType(type).inScreen(SCREEN)
            .with(ButtonTap.Optionals(buttonName = buttonText)).create().addToBroadcaster(broadcaster)
    }

    fun registerScreenView() {
        // The screen view carries no extra screen data, unlike the button taps.
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun submitInteractionOnBackPressed() {
        // The back tap carries no button name, and this method does not navigate.
        eventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        // Sends whatever events were added to the broadcaster since the last send.
        broadcaster.broadcast()
    }

    companion object {
        /**
         * Used as the screen name for every event this presenter creates.
         */
        private const val SCREEN = "pass_id_checkpoint"
    }
}
