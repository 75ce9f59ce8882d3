/*
 * Runs the ID-scan customer journey screen. getToken fetches the token the journey starts with and
 * hands it to the view, which launches the journey. A completed journey is kept as the user's
 * PassIdData and reported to the server as a journey status: passed goes to confirming the details
 * read from the document (SCANNED), referred goes to the manual check (PENDING-FDE), anything else
 * sends the journey back (FDE-REJECTED) to the retry screen. Without a connection, a failed report
 * can be retried for the same status and a failed token request by asking again; the server's
 * refusal only offers to close.
 */
package com.meltatro.student.ui.passId

import com.gbgroup.idscan.bento.enterprice.response.ResponseJourney
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.PassIdRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.PassIdJourneyStatus
import com.meltatro.student.sharedprefs.PassIdDataStore
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.passId.model.PassIdData
import javax.inject.Inject

class LivenessPresenter @Inject constructor(
    private val passIDNavigator: PassIDNavigator,
    private val passIdRepository: PassIdRepository,
    private val passIdDataStore: PassIdDataStore,
    private val userProfileRepository: UserProfileRepository,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster
) : BasePresenterNew<LivenessView>() {

    fun getToken() {
        sendToView {
            showError(false)
            showLoading(true)
        }
        passIdRepository.getPassIdToken({ response ->
            sendToView {
                showLoading(false)
                setToken(response.token)
            }
        }, { throwable, _ -> showError(throwable, "") })
    }

    fun onLivenessComplete(responseJourney: ResponseJourney) {
        passIdDataStore.savePassIdData(
            PassIdData(
                AdditionalData = responseJourney.additionalData,
                HighLevelResult = responseJourney.highLevelResult,
                HighLevelResultDetails = responseJourney.highLevelResultDetails,
                InitiatedDateTime = responseJourney.initiatedDateTime,
                JourneyId = responseJourney.journeyId,
                JourneySteps = responseJourney.journeySteps,
                ProcessedDocuments = responseJourney.processedDocuments,
                ReferenceNumber = responseJourney.referenceNumber
            )
        )
        val status = when {
            responseJourney.highLevelResult.equals(PASSED, true) -> PassIdJourneyStatus.SCANNED
            responseJourney.highLevelResult.equals(REFER, true) -> PassIdJourneyStatus.PENDING_FDE
            else -> PassIdJourneyStatus.FDE_REJECTED
        }
        patchOnPass(status.passIDJourneyStatus)
    }

    /**
     * Reports the journey status reached (the step) and moves on to the screen that follows it.
     */
    fun patchOnPass(step: String) {
        sendToView {
            showError(false)
            showView(false)
            showLoading(true)
        }
        passIdRepository.updatePassIdStatus(step, step, {
            userProfileRepository.invalidateCache()
            sendToView { showLoading(false) }
            when (PassIdJourneyStatus.parseString(step)) {
                PassIdJourneyStatus.SCANNED -> passIDNavigator.goToConfirmDetails()
                PassIdJourneyStatus.PENDING_FDE -> passIDNavigator.goToReferToFDE()
                else -> passIDNavigator.gotoPassRetry(true)
            }
        }, { throwable, _ -> showError(throwable, step) })
    }

    private fun showError(throwable: Throwable, step: String) = sendToView {
        showLoading(false)
        showView(false)
        showError(true)
        setErrorMessage(throwable is NoConnectivityException)
        setErrorRetryButton(step)
        if (throwable !is NoConnectivityException) showCloseButtonOnError()
    }

    fun registerScreenView() {
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    private companion object {
        const val SCREEN = "pass_id_live_selfie"
        const val PASSED = "Passed"
        const val REFER = "Refer"
    }
}
