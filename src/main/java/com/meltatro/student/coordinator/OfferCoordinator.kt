/*
 * The offer detail's calls to action that leave the offer: the upsell (pay or verify first) and
 * the pass ID checkpoint with the time left to finish it.
 */
package com.meltatro.student.coordinator

import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.coordinator.user.UserNavigator

import javax.inject.Inject

class OfferCoordinator @Inject constructor(
    private val userNavigator: UserNavigator,
    private val passIDNavigator: PassIDNavigator
) {

    fun gotoUpsell() = userNavigator.goToUpsellActivity()

    fun gotoPassIdCheckpoint(timeLeft: String) = passIDNavigator.gotoPassIdCheckpoint(timeLeft)
}
