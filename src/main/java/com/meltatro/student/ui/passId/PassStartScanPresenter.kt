/*
 * Runs the document scan start screen: it fetches the ID-scan token the scan needs and, when the
 * ID check has sent the user's journey back (FDE-REJECTED), offers a further document for that same
 * journey. A connectivity failure can be retried; any other failure only offers to close.
 */
package com.meltatro.student.ui.passId

import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.PassIdRepository
import com.meltatro.student.repos.models.PassIdJourneyStatus
import com.meltatro.student.ui.base.BasePresenterNew
import javax.inject.Inject

class PassStartScanPresenter @Inject constructor(
    private val passIdRepository: PassIdRepository,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster
) : BasePresenterNew<PassStartScanView>() {

    fun getPassIdToken() {
        sendToView { showError(false) }
        passIdRepository.getPassIdToken({ response ->
            sendToView {
                showContent(true)
                setPassIdToken(response.token)
            }
            passIdRepository.getPassIdJourneyStatus({ passId ->
                if (passId.status == PassIdJourneyStatus.FDE_REJECTED.passIDJourneyStatus) {
                    sendToView { nextAttempt(passId.journeyId) }
                }
            }, { _, _ -> })
        }, { throwable, _ -> showError(throwable is NoConnectivityException) })
    }

    private fun showError(isConnectivityError: Boolean) = sendToView {
        showLoading(false)
        showContent(false)
        showError(true)
        setConnectivityError(isConnectivityError)
        showRetryButton(isConnectivityError)
        if (!isConnectivityError) showCloseButtonOnError()
    }

    fun onStartScanClicked() {
        eventFactory.event().buttonTap().tappedOn("start_scan").ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen(TIPS_SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun registerScreenView(screenName: String) {
        eventFactory.event().view().named(screenName).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    private companion object {
        const val TIPS_SCREEN = "pass_id_document_image_tips"
    }
}
