/*
 * Runs the delivery choice. The total it reports is the product plus the donation when chosen; the
 * view adds the charge of the delivery picked. Collection from the students' union is offered only
 * when the institution allows it and never for a pass-ID-only order; a user verifying by
 * collection must collect, so home delivery is not offered to them. The choice is saved with the
 * card production details before the coordinator moves on to the address.
 */
package com.meltatro.student.ui.cardpurchase

import com.meltatro.student.coordinator.onboarding.BuyCardCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.service.PaymentService
import com.meltatro.student.sharedprefs.CardProductionStore
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.payment.orderdetails.DeliveryMethod
import javax.inject.Inject

class DeliveryOptionsPresenter @Inject constructor(
    private val paymentService: PaymentService,
    private val buyCardCoordinator: BuyCardCoordinator,
    private val cardProductionStore: CardProductionStore,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster
) : BasePresenterNew<DeliveryOptionsView>() {

    fun onViewCreated() {
        val details = cardProductionStore.getCardProductionDetails()
        sendToView {
            showView(false)
            showLoading(true)
        }
        if (details.isOnlyPassId) {
            showOptions(canCollect = false, canDeliverToHome = true, chosen = details.deliveryType)
            return
        }
        paymentService.getUserProfile({ user ->
            val canDeliverToHome = !user.profile.isVBC
            paymentService.getUserInstitution({ institution ->
                showOptions(institution.canCollectFromUnion, canDeliverToHome, details.deliveryType)
            }, {
                // Without the institution there are no union addresses to collect from.
                showOptions(canCollect = false, canDeliverToHome = canDeliverToHome, chosen = details.deliveryType)
            })
        }, {
            showOptions(canCollect = false, canDeliverToHome = true, chosen = details.deliveryType)
        })
    }

    private fun showOptions(canCollect: Boolean, canDeliverToHome: Boolean, chosen: DeliveryMethod) {
        sendToView {
            if (!canCollect) hidePOS()
            showDeliverToHome(canDeliverToHome)
            showLoading(false)
            showView(true)
            // Only an option still on offer can stay chosen.
            if ((chosen == DeliveryMethod.HOME && canDeliverToHome) || (chosen == DeliveryMethod.COLLECT && canCollect)) {
                setTypeSelected(DeliveryMethod.getTag(chosen))
            }
            // Set after the choice, so the view adds the charge of the option chosen.
            val details = cardProductionStore.getCardProductionDetails()
            setTotal(details.productValue + if (details.charity) details.charityValue else 0.0)
        }
    }

    fun onNextClicked(deliveryMethod: DeliveryMethod, buttonText: String) {
        eventFactory.event().buttonTap().tappedOn("confirm").ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen(SCREEN)
            .with(ButtonTap.Optionals(buttonName = buttonText, contexts = "delivery_type" to deliveryMethod.name.lowercase()))
            .create().addToBroadcaster(broadcaster)
        cardProductionStore.saveCardProduction(
            cardProductionStore.getCardProductionDetails().copy(deliveryType = deliveryMethod)
        )
        buyCardCoordinator.onDeliveryTypeSelected(deliveryMethod)
    }

    fun registerScreen() {
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun onBackPress() {
        eventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    companion object {
        private const val SCREEN = "choose_delivery"
    }
}
