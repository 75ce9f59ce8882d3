/*
 * Picks the next card-production screen in the delivery flow. Pass-ID-only purchases go to
 * BuyCardCoordinator's product summary, and every other case goes through UserNavigator.
 */
package com.meltatro.student.coordinator.user

import com.meltatro.student.coordinator.onboarding.BuyCardCoordinator
import javax.inject.Inject

class DeliveryFlowCoordinator @Inject constructor(
    private val userNavigator: UserNavigator,
    private val buyCardCoordinator: BuyCardCoordinator
) {

    fun showCardProductionSelfieActivity() {
        userNavigator.goToCardProductionSelfieActivity()
    }

    /**
     * When isOnlyPassId is true, the product summary replaces the card name screen.
     */
    fun showCardProductionNameActivity(isOnlyPassId: Boolean) {
        if (isOnlyPassId) buyCardCoordinator.goToProductSummary()
        else userNavigator.goToCardProductionNameActivity()
    }
}
