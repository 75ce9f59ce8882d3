/*
 * Runs the screens where the user confirms the name and birth date read from the scanned document,
 * or says they are wrong and why. The scan's data comes from the PassIdDataStore; the answer is
 * kept with it and sent as the application's details, which completes the first part of the
 * journey (LIVENESS-CHECKED) and leads to the step-two-complete screen.
 */
package com.meltatro.student.ui.passId.confirmdetails

import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.interactions.events.ButtonTap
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

class PassConfirmDetailsPresenter @Inject constructor(
    private val passIDNavigator: PassIDNavigator,
    private val passIdRepository: PassIdRepository,
    private val passIdDataStore: PassIdDataStore,
    private val userProfileRepository: UserProfileRepository,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster
) : BasePresenterNew<PassConfirmDetailsView>() {

    private var screenName = ""

    fun loadPassIdData(): PassIdData = passIdDataStore.getPassIdData()

    /**
     * Keeps whether the details read are wrong, and the user's comment, with the scan's data.
     */
    fun saveOcrData(isOcrIncorrect: Boolean, comment: String?) {
        passIdDataStore.savePassIdData(loadPassIdData().copy(isOcrIncorrect = isOcrIncorrect, ocrDescription = comment))
    }

    fun onPhotoUploaded() {
        sendToView {
            showErrorView(false)
            showContent(false)
            showLoading(true)
        }
        val details = loadPassIdData().asApplicationData(PassIdJourneyStatus.LIVENESS_CHECKED.passIDJourneyStatus)
        passIdRepository.submitApplicationDetails(details, {
            userProfileRepository.invalidateCache()
            sendToView { showLoading(false) }
            passIDNavigator.goToPassTwoComplete()
        }, { throwable, _ ->
            sendToView {
                showLoading(false)
                showErrorView(true)
                setErrorMessage(throwable is NoConnectivityException)
            }
        })
    }

    fun setScreenName(screenName: String) {
        this.screenName = screenName
    }

    fun registerScreen() {
        eventFactory.event().view().named(screenName).create().addToBroadcaster(broadcaster)
    }

    fun registerButtonTap(buttonText: String, buttonId: String) {
        eventFactory.event().buttonTap().tappedOn(buttonId).ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen(screenName).with(ButtonTap.Optionals(buttonName = buttonText)).create().addToBroadcaster(broadcaster)
    }

    fun registerOnBackPress() {
        eventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK)
            .inScreen(screenName).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }
}
