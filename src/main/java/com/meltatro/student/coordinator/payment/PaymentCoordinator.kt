/*
 * The screens around a card payment: the payment confirmation for a transaction (an empty id for
 * a held payment of a manually verified user), the billing details, and after confirmation either
 * the pass ID steps (a pass-only purchase) or the delivery status; or back to the profile or the
 * discover tab.
 */
package com.meltatro.student.coordinator.payment

import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.coordinator.user.UserNavigator

import javax.inject.Inject

class PaymentCoordinator @Inject constructor(
    private val userNavigator: UserNavigator,
    private val passIDNavigator: PassIDNavigator
) {

    fun start(transactionId: String) = userNavigator.goToPaymentConfirmation(transactionId)

    fun gotoPaymentInfo() = userNavigator.gotoPaymentInfo()

    fun goToProfile() = userNavigator.goToProfile()

    fun goToDiscover() = userNavigator.goToMainActivityTop()

    fun paymentConfirmed(isOnlyPassId: Boolean) {
        if (isOnlyPassId) passIDNavigator.gotoPassIDStepZero()
        else userNavigator.goToDeliveryArranged(isCmgFromPayment = true)
    }
}
