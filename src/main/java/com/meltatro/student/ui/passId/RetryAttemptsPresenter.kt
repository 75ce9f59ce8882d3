/*
 * Runs the retry screen of the pass ID check: it asks the server how many attempts are left and
 * shows them, or the no-attempts layout once none are. Retrying starts the journey again from its
 * first step. Continuing without an ID when no attempt is left gives the pass up (the server opts
 * the user out), so the profile is read again.
 */
package com.meltatro.student.ui.passId

import com.meltatro.student.coordinator.passid.PassCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.PassIdRepository
import com.meltatro.student.repos.RetryAttemptsRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.ui.base.BasePresenterNew
import javax.inject.Inject

class RetryAttemptsPresenter @Inject constructor(
    private val retryAttemptsRepository: RetryAttemptsRepository,
    private val passIdRepository: PassIdRepository,
    private val passCoordinator: PassCoordinator,
    private val userProfileRepository: UserProfileRepository,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster
) : BasePresenterNew<PassRetryAttemptsView>() {

    private var isFdeRejected = false
    private var attemptsLeft: Int? = null

    fun setFdeRejected(isFdeRejected: Boolean) {
        this.isFdeRejected = isFdeRejected
    }

    fun createView() {
        sendToView {
            showErrorView(false)
            showView(false)
            showLoading(true)
        }
        retryAttemptsRepository.getRetryAttempts({ attempts ->
            attemptsLeft = attempts
            sendToView {
                showLoading(false)
                showView(true)
                if (attempts > 0) setNumberOfAttempts(attempts) else showNoAttemptsView()
            }
        }, { throwable ->
            sendToView {
                showLoading(false)
                showErrorView(true)
                setErrorMessage(throwable is NoConnectivityException)
                setRetryButtonListener { createView() }
            }
        })
    }

    fun onRetry() {
        logTap("retry", ButtonTap.ButtonType.PRIMARY_CTA, null)
        passCoordinator.goToStepZero()
    }

    fun onContinueWithoutIdClick(buttonText: String) {
        logTap("continue_without_id", ButtonTap.ButtonType.SECONDARY_CTA, buttonText)
        if (attemptsLeft == 0) {
            passIdRepository.rejectPassId({ userProfileRepository.invalidateCache() }, { throwable, _ ->
                sendToView {
                    showView(false)
                    showErrorView(true)
                    setErrorMessage(throwable is NoConnectivityException)
                    setRetryButtonListener { createView() }
                }
            })
        }
    }

    fun onHelpClick(buttonText: String) = logTap("help", ButtonTap.ButtonType.HELP, buttonText)

    fun registerScreenView() {
        eventFactory.event().view().named(screen()).create().addToBroadcaster(broadcaster)
    }

    fun submitInteractionOnBackPressed() = logTap("go_back", ButtonTap.ButtonType.BACK, null)

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    private fun logTap(name: String, type: ButtonTap.ButtonType, buttonText: String?) {
        eventFactory.event().buttonTap().tappedOn(name).ofType(type).inScreen(screen())
            .with(ButtonTap.Optionals(buttonName = buttonText)).create().addToBroadcaster(broadcaster)
    }

    /** The screen is named for why the user is here and whether attempts are left. */
    private fun screen(): String {
        val reason = if (isFdeRejected) "pass_id_fde_rejected" else "pass_id_face_match_failed"
        return if (attemptsLeft == 0) "${reason}_no_attempts" else reason
    }
}
