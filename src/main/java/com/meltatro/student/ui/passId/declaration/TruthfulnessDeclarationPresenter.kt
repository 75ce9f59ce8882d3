/*
 * Runs the truthfulness declaration: it shows the pass application's photo, name and birth date
 * from the server, and the user's consent is sent before the photo goes to its check
 * (PHOTOCHECK-PENDING), after which the refer screen says the photo is being checked.
 */
package com.meltatro.student.ui.passId.declaration

import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.PassIdRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.PassIdJourneyStatus
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.utils.extensions.getDate
import javax.inject.Inject

/**
 * Every view call here goes through sendToView from BasePresenterNew; the repositories answer
 * through a success lambda and a failure lambda whose second argument is ignored.
 */
class TruthfulnessDeclarationPresenter @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val passIdRepository: PassIdRepository,
    private val passIDNavigator: PassIDNavigator,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster
) : BasePresenterNew<TruthfulnessDeclarationView>() {

    fun getPassIdDetails() {
        sendToView { showLoading(true) }
        // Both callbacks clear the loading state first, so the spinner goes away whether the fetch
        // succeeds or fails.
        passIdRepository.getPassIdJourneyStatus({ passId ->
            sendToView {
                showLoading(false)
                // Photo and birth date are set only when present; when one is missing, its setter
                // is not called at all.
                passId.passProfileImage?.let { setImage(it) }
                // listOfNotNull drops absent parts before the join: "Ann" and null gives "Ann",
                // and null with null gives an empty string.
                setName(listOfNotNull(passId.firstName, passId.lastName).joinToString(" "))
                passId.dateOfBirth?.getDate(DATE_OF_BIRTH_FORMAT)?.let { setDateOfBirth(it) }
            }
        }, { throwable, _ ->
            sendToView {
                showLoading(false)
                // Only a connectivity failure is told apart; any other throwable gets the same
                // non-connectivity error.
                showError(throwable is NoConnectivityException)
            }
        })
    }

    fun setConsent(isConsentGiven: Boolean) {
        sendToView { showLoading(true) }
        // The status update starts only from the consent call's success lambda, so a failed
        // consent never changes the status; each of the two failures goes to showRetryError.
        passIdRepository.setTruthfulnessConsent(isConsentGiven, {
            val status = PassIdJourneyStatus.PHOTOCHECK_PENDING.passIDJourneyStatus
            passIdRepository.updatePassIdStatus(status, status, {
                // Reached only when both calls have succeeded; the profile cache is invalidated
                // before navigating.
                userProfileRepository.invalidateCache()
                sendToView { showLoading(false) }
                passIDNavigator.goToReferToFDE(true)
            }, { throwable, _ -> showRetryError(throwable) })
        }, { throwable, _ -> showRetryError(throwable) })
    }

    /**
     * Inside sendToView, the call with a Boolean resolves to the view's showRetryError, not to
     * this Throwable one.
     */
    private fun showRetryError(throwable: Throwable) = sendToView {
        showLoading(false)
        showRetryError(throwable is NoConnectivityException)
    }

    fun consentInteraction(buttonText: String) {
        // The tap is always named "finish"; the label the user saw goes along as buttonName.
        eventFactory.event().buttonTap().tappedOn("finish").ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen(SCREEN).with(ButtonTap.Optionals(buttonName = buttonText)).create().addToBroadcaster(broadcaster)
    }

    fun registerScreenView() {
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun submitInteractionOnBackPressed() {
        eventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        // The only call here that reaches broadcast; the other event methods just add events with
        // addToBroadcaster.
        broadcaster.broadcast()
    }

    private companion object {
        const val SCREEN = "pass_id_truthfulness_declaration"
        const val DATE_OF_BIRTH_FORMAT = "dd/MM/yyyy"
    }
}
