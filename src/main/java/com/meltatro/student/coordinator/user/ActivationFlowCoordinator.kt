/*
 * Forwards activation-flow requests one-to-one to UserNavigator, adding no logic or state, so each
 * method's behaviour is entirely the navigator's.
 */
package com.meltatro.student.coordinator.user

import javax.inject.Inject

class ActivationFlowCoordinator @Inject constructor(private val userNavigator: UserNavigator) {

    fun activationSuccess() = userNavigator.goToActivationSuccess()

    fun enterCardNumberSuccess() = userNavigator.goToEnterCardNumberScreen()

    fun showAdditionalInfoActivity() = userNavigator.goToShowAdditionalInfoActivity()

    /**
     * "Discover" leads to the main activity's top screen, not to a separate screen.
     */
    fun goToDiscover() = userNavigator.goToMainActivityTop()

    fun goToProfile() = userNavigator.goToProfile()

    fun goToArrangeDeliveryErrorScreen() = userNavigator.goToArrangeDeliveryError()

}
