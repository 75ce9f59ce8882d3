/*
 * Turns each card-purchase step into a screen change by forwarding it to the injected
 * BuyCardNavigator. The only choice it makes is which address screen follows the delivery choice.
 */
package com.meltatro.student.coordinator.onboarding

import com.meltatro.student.ui.payment.orderdetails.DeliveryMethod

import javax.inject.Inject

class BuyCardCoordinator @Inject constructor(
    private val buyCardNavigator: BuyCardNavigator
) {
    fun onCardDurationSelected() = buyCardNavigator.showChooseDelivery()
    fun onDeliveryTypeSelected(deliveryMethod: DeliveryMethod) {
        // Any method other than HOME falls through to campus delivery.
        if (deliveryMethod == DeliveryMethod.HOME) {
            buyCardNavigator.gotoHomeAddress()
        } else {
            buyCardNavigator.gotoCampusDelivery()
        }
    }
    fun goToProductSummary() = buyCardNavigator.showProductSummary()
    fun goToConfirmDetailsView() = buyCardNavigator.showConfirmDetailsView()
    fun goToNameView() = buyCardNavigator.showNameView()
}
