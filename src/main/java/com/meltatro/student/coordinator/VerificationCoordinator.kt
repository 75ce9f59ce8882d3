/*
 * Hands an institution e-mail verification code, already stored by the deep-link parser, to the
 * screen that confirms it.
 */
package com.meltatro.student.coordinator

import javax.inject.Inject

class VerificationCoordinator @Inject constructor(private val mainNavigator: MainNavigator) {

    fun verificationCodeReceived() {
        mainNavigator.showInstitutionVerification()
    }
}
