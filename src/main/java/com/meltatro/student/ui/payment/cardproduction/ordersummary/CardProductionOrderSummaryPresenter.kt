/*
 * Runs the order summary and its payment. It fetches the Stripe publishable key from the backend
 * before Buy Now is offered, asks the backend for a payment (or, for a manually verified user, a
 * held payment) and hands its client secret to the view's payment sheet. Only a payment the sheet
 * reports as completed is completed here: the purchase is logged, the card production details are
 * cleared and the confirmation screen follows.
 */
package com.meltatro.student.ui.payment.cardproduction.ordersummary

import com.meltatro.student.coordinator.payment.PaymentCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.interactions.social.FbEventLogger
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.network.models.StripeHoldPayment
import com.meltatro.student.network.models.StripePayment
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.User
import com.meltatro.student.service.PaymentService
import com.meltatro.student.sharedprefs.CardProductionStore
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.ui.feeds.offers.offerdetail.model.StripeToken
import com.meltatro.student.utils.errorhandling.ErrorBody
import java.math.BigDecimal
import javax.inject.Inject

class CardProductionOrderSummaryPresenter @Inject constructor(
    private val paymentService: PaymentService,
    private val paymentCoordinator: PaymentCoordinator,
    private val userProfileRepository: UserProfileRepository,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster,
    private val fbEventLogger: FbEventLogger,
    private val cardProductionStore: CardProductionStore
) : BasePresenterNew<CardProductionOrderSummaryView>() {

    fun proceedToStripe() {
        sendToView {
            showContent(false)
            showLoading(true)
        }
        paymentService.getPublishableKey({ key ->
            sendToView {
                initializeStripe(key)
                showLoading(false)
                showError(false)
                showContent(true)
            }
        }, { throwable, errorBody -> onSummaryError(throwable, errorBody) })
    }

    private fun onSummaryError(throwable: Throwable, errorBody: ErrorBody?) {
        sendToView {
            showLoading(false)
            showContent(false)
            // A refusal the server explains is about this card; anything else gets the generic text.
            setCardProductionErrorMsg(errorBody == null || throwable is NoConnectivityException)
            showError(true)
        }
    }

    /**
     * The email goes into the payment request, so it is kept with the card production details.
     */
    fun fetchUserEmail() {
        userProfileRepository.getUserProfile(SuccessCallback<User> { user ->
            user.profile.email?.let { email ->
                cardProductionStore.saveCardProduction(cardProductionStore.getCardProductionDetails().copy(email = email))
            }
        }, { /* The request then carries the email stored earlier, if any. */ })
    }

    /**
     * A pass-ID-only order skips the name step, so the name comes from the profile.
     */
    fun setDataFromUserProfile() {
        sendToView { showLoading(true) }
        userProfileRepository.getUserProfile(SuccessCallback<User> { user ->
            val profile = user.profile
            val details = cardProductionStore.getCardProductionDetails()
            cardProductionStore.saveCardProduction(
                details.copy(
                    firstName = profile.firstName.let { if (it.isPresent) it.get().orEmpty() else details.firstName },
                    lastName = profile.lastName.let { if (it.isPresent) it.get().orEmpty() else details.lastName },
                    dateOfBirth = profile.dateOfBirth.let { if (it.isPresent) it.get().orEmpty() else details.dateOfBirth },
                    email = profile.email ?: details.email
                )
            )
            sendToView { showLoading(false) }
        }, { throwable ->
            sendToView {
                showLoading(false)
                showGenericErrorMsg(throwable is NoConnectivityException)
            }
        })
    }

    fun proceedToStripePayment(payment: StripePayment) {
        sendToView { showLoading(true) }
        val request = if (payment.email.isBlank()) payment.copy(email = storedEmail()) else payment
        paymentService.createPayment(request, { onToken(it) }, { throwable, _ -> onPaymentRequestError(throwable) })
    }

    fun proceedToStripeHoldPayment(payment: StripeHoldPayment) {
        sendToView { showLoading(true) }
        val request = if (payment.email.isBlank()) payment.copy(email = storedEmail()) else payment
        paymentService.createHoldPayment(request, { onToken(it) }, { throwable, _ -> onPaymentRequestError(throwable) })
    }

    private fun storedEmail() = cardProductionStore.getCardProductionDetails().email

    private fun onToken(token: StripeToken) {
        sendToView {
            showLoading(false)
            goToPaymentStripe(token)
        }
    }

    private fun onPaymentRequestError(throwable: Throwable) {
        sendToView {
            showLoading(false)
            if (throwable is NoConnectivityException) setConnectivityError() else setPaymentErrorMessage()
        }
    }

    fun completePayment(transactionId: String) {
        paymentService.completePayment()
        onPurchased(transactionId)
        paymentCoordinator.start(transactionId)
    }

    /**
     * The held amount is recorded with the user's manual verification; the confirmation of a
     * held payment carries no transaction id.
     */
    fun completeHoldPayment(transactionId: String) {
        sendToView { showLoading(true) }
        paymentService.completeHoldPayment(transactionId, {
            sendToView { showLoading(false) }
            onPurchased(transactionId)
            paymentCoordinator.start("")
        }, { throwable -> onSummaryError(throwable, null) })
    }

    private fun onPurchased(transactionId: String) {
        val total = cardProductionStore.getCardProductionDetails().total
        sendToView {
            logAppsFlyerEventForBuyCard()
            logFirebaseAnalyticsEventForBuyCard(transactionId)
        }
        fbEventLogger.logPurchase(BigDecimal.valueOf(total))
        cardProductionStore.clear()
    }

    fun goToDiscover() {
        paymentCoordinator.goToDiscover()
    }

    fun invalidateProfile() {
        userProfileRepository.invalidateCache()
    }

    fun onHelpClicked(buttonText: String) = logTap("help", ButtonTap.ButtonType.HELP, buttonText)

    fun stripeInteraction(buttonText: String) = logTap("buy_now", ButtonTap.ButtonType.PRIMARY_CTA, buttonText)

    fun mvFlowInteraction(buttonText: String) = logTap("manual_verification_payment_info", ButtonTap.ButtonType.POP_UP_RHS, buttonText)

    private fun logTap(name: String, type: ButtonTap.ButtonType, buttonText: String) {
        eventFactory.event().buttonTap().tappedOn(name).ofType(type).inScreen(SCREEN)
            .with(ButtonTap.Optionals(buttonName = buttonText)).create().addToBroadcaster(broadcaster)
    }

    fun registerScreenView() {
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun submitInteractionOnBackPressed() {
        eventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    companion object {
        private const val SCREEN = "order_summary"
    }
}
