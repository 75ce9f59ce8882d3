/*
 * Runs the payment confirmation screen. Continue reloads the profile, which the payment has
 * changed, and moves on: a member who already holds an activated card has bought a pass ID alone
 * and goes to the pass ID steps, anyone else to the delivery status.
 */
package com.meltatro.student.ui.payment

import com.meltatro.student.coordinator.payment.PaymentCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.User
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import javax.inject.Inject

/**
 * Sends the screen's Continue, back and screen-view events to one KinesisBroadcaster, whose
 * broadcast runs in broadcastEvents. It turns the reloaded profile into the isOnlyPassId flag that
 * PaymentCoordinator acts on. The view is reached only through sendToView, for loading and error
 * states.
 */
class PaymentConfirmationPresenter @Inject constructor(
    private val paymentCoordinator: PaymentCoordinator,
    private val userProfileRepository: UserProfileRepository,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster
) : BasePresenterNew<PaymentConfirmationView>() {

    fun onContinueButtonClicked(buttonText: String) {
        // The tap is logged before any loading starts, so a Continue that later fails is still
        // recorded.
        eventFactory.event().buttonTap().tappedOn("continue").ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen(SCREEN).with(ButtonTap.Optionals(buttonName = buttonText)).create()
            .addToBroadcaster(broadcaster)
        sendToView { showLoading(true) }
        // Dropping the cached profile first makes the read below return the profile as the payment
        // left it, not the copy cached before the payment.
        userProfileRepository.invalidateCache()
        userProfileRepository.getUserProfile(SuccessCallback<User> { user ->
            sendToView { showLoading(false) }
            val profile = user.profile
            // isOnlyPassId is true only when both flags are true. An activated card with a pending
            // pass gives true; a card not yet activated gives false whatever isPendingPass says.
            paymentCoordinator.paymentConfirmed(isOnlyPassId = profile.isCardActivated && profile.isPendingPass)
        }, { throwable ->
            sendToView {
                // On failure, loading is cleared first; then the error dialog is told whether the
                // cause was lost connectivity or something else.
                showLoading(false)
                showError(throwable is NoConnectivityException)
            }
        })
    }

    fun registerScreenView() {
        // The screen view goes to the same broadcaster as the taps, under the same SCREEN name.
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun submitInteractionOnBackPressed() {
        // A back tap is logged with no button name, unlike Continue.
        eventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    companion object {
        private const val SCREEN = "payment_confirmation"
    }
}
