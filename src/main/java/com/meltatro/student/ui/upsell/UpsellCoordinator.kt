/*
 * Turns upsell decisions into calls on onboarding, user, main and card-purchase navigators; only
 * start reads or writes local storage.
 */
package com.meltatro.student.ui.upsell

import com.meltatro.student.coordinator.MainNavigator
import com.meltatro.student.coordinator.onboarding.BuyCardNavigator
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import javax.inject.Inject

class UpsellCoordinator @Inject constructor(
    private val userNavigator: UserNavigator,
    private val mainNavigator: MainNavigator,
    private val buyCardNavigator: BuyCardNavigator,
    private val onboardingNavigator: OnboardingNavigator,
    private val localStorage: LocalStorage
) {

    /**
     * Shows the upsell at most once: the first call shows it and then sets UPSELL_SEEN, and every
     * later call goes to discover, ignoring isMVFlow.
     */
    fun start(isMVFlow: Boolean = false) {
        if (localStorage.getBoolean(StorageKey.UPSELL_SEEN, false)) {
            onboardingNavigator.showDiscover()
        } else {
            onboardingNavigator.showUpsell(isMVFlow)
            localStorage.putBoolean(StorageKey.UPSELL_SEEN, true)
        }
    }

    /**
     * isOnboarding takes precedence over isMVFlow; with both left false, as PaymentUpsellFragment
     * calls it, the user goes to the top of the main activity.
     */
    fun skipUpsell(isOnboarding: Boolean = false, isMVFlow: Boolean = false) {
        when {
            isOnboarding -> onboardingNavigator.showDiscover()
            isMVFlow -> userNavigator.goToMainActivityMVFlow()
            else -> userNavigator.goToMainActivityTop()
        }
    }

    fun verifyUser(isInstitutionPresent: Boolean) {
        when {
            isInstitutionPresent -> userNavigator.goToVerifyInstitution()
            else -> userNavigator.goToSetInstitution()
        }
    }

    fun gotoPurchase(bundleId: String) {
        userNavigator.gotoPurchaseCard(bundleId)
    }

    fun goToDelivery() {
        buyCardNavigator.showChooseDelivery()
    }

    fun gotoBundleList() {
        userNavigator.gotoBundleList()
    }

    /**
     * The numeric id is passed on as its decimal string, so 42 becomes "42".
     */
    fun goToOffers(categoryId: Int) {
        mainNavigator.goToCategory(categoryId.toString())
    }
}
