/*
 * Runs the last check of the card's details: shows the stored name, date of birth and selfie,
 * saves the name and date of birth to the profile, and goes on to the order summary once that
 * update has gone through (Continue starts both). Edit goes back to the name step.
 */
package com.meltatro.student.ui.payment.cardproduction

import com.meltatro.student.coordinator.onboarding.BuyCardCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.network.models.UserProfileUpdateRequest
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.sharedprefs.CardProductionStore
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.payment.model.CardProductionLocalData
import com.meltatro.student.utils.Optional
import javax.inject.Inject

/**
 * Two flags coordinate Continue with the profile update. isUpdating is true while the request
 * runs, and isNextPressed records a Continue pressed in the meantime so the success callback can
 * navigate then. For example: the update starts, Continue is pressed, the update succeeds, and the
 * summary opens once, from the callback. If Continue is pressed with no update running, the
 * summary opens at once. details is kept so that a view attached after loadValues still gets the
 * fields.
 */
class CardProductionConfirmDetailsPresenter @Inject constructor(
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster,
    private val buyCardCoordinator: BuyCardCoordinator,
    private val cardProductionStore: CardProductionStore,
    private val userProfileRepository: UserProfileRepository
) : BasePresenterNew<ConfirmDetailsView>() {

    /** Loaded in onCreate, before the view is attached, and shown on every attach. */
    private var details: CardProductionLocalData? = null
    /**
     * True from the start of updateUserDetails until either of its callbacks runs.
     */
    private var isUpdating = false
    /**
     * Set only by a Continue pressed during an update, and cleared when that update fails.
     */
    private var isNextPressed = false

    override fun onAttach(view: ConfirmDetailsView) {
        super.onAttach(view)
        // Nothing is shown if loadValues has not run yet, since details is still null.
        details?.let { showDetails(it) }
    }

    fun loadValues() {
        // Reads the store once and keeps the result for later attaches.
        cardProductionStore.getCardProductionDetails().let {
            details = it
            showDetails(it)
        }
    }

    private fun showDetails(data: CardProductionLocalData) {
        sendToView {
            setFirstName(data.firstName)
            setSurname(data.lastName)
            setDateOfBirth(data.dateOfBirth)
            // A blank photo string leaves the profile image unset rather than passing it an empty
            // value.
            if (data.photo.isNotBlank()) setProfileImage(data.photo)
        }
    }

    fun updateUserDetails() {
        // The store is read again instead of using details, so the request carries what is stored
        // at this moment.
        val data = cardProductionStore.getCardProductionDetails()
        isUpdating = true
        sendToView { showLoading(true) }
        val request = UserProfileUpdateRequest.Builder()
            .withFirstName(Optional.of(data.firstName))
            .withLastName(Optional.of(data.lastName))
            .withDOB(Optional.of(data.dateOfBirth))
            .build()
        // Both callbacks clear isUpdating and loading before anything else, so a later Continue is
        // treated as having no update running.
        userProfileRepository.updateUserProfile(request, { isSuccess ->
            isUpdating = false
            sendToView { showLoading(false) }
            // false or null from the server counts as failure. On success, the summary opens only
            // if Continue was pressed during the update.
            if (isSuccess == true) {
                if (isNextPressed) buyCardCoordinator.goToProductSummary()
            } else {
                onUpdateFailed(false)
            }
        }, { throwable ->
            isUpdating = false
            sendToView { showLoading(false) }
            // Only a NoConnectivityException gets the connectivity message; every other failure
            // gets the generic one.
            onUpdateFailed(throwable is NoConnectivityException)
        })
    }

    private fun onUpdateFailed(isConnectivityError: Boolean) {
        // Continue has to be pressed again, which repeats the update.
        isNextPressed = false
        sendToView { showGenericErrorMsg(isConnectivityError) }
    }

    fun onNextPressed(buttonText: String) {
        logTap("continue", ButtonTap.ButtonType.PRIMARY_CTA, buttonText)
        // While the update runs, the press is only remembered; otherwise navigation happens now.
        if (isUpdating) isNextPressed = true else buyCardCoordinator.goToProductSummary()
    }

    fun onEditPressed(buttonText: String) {
        logTap("edit", ButtonTap.ButtonType.SECONDARY_CTA, buttonText)
        // Edit navigates without touching either flag or the running update.
        buyCardCoordinator.goToNameView()
    }

    private fun logTap(name: String, type: ButtonTap.ButtonType, buttonText: String) {
        eventFactory.event().buttonTap().tappedOn(name).ofType(type).inScreen(SCREEN)
            .with(ButtonTap.Optionals(buttonName = buttonText)).create().addToBroadcaster(broadcaster)
    }

    fun onBackPressed() {
        eventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun registerScreenView() {
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    companion object {
        private const val SCREEN = "card_production_confirm_details"
    }
}
