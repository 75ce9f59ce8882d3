/*
 * Where the verification screens lead: after a method succeeds, the upsell (the next step of
 * joining); and the method screens themselves (SSO web log-in, institution e-mail, token, manual
 * upload). showChat and freshchatUnreadMessage concern a chat the upsell no longer offers.
 */
package com.meltatro.student.coordinator.user

import javax.inject.Inject

class VerificationFlowCoordinator @Inject constructor(private val userNavigator: UserNavigator) {

    fun showUpsellActivity(showChat: Boolean, fromProfile: Boolean, freshchatUnreadMessage: Boolean = false) {
        userNavigator.goToUpsellActivity(fromProfile = fromProfile, notFromProfile = !fromProfile)
    }

    fun goToVerifyBySSOLogin(initialUrl: String, watchForUrl: String) =
        userNavigator.goToVerifyBySSOLogin(initialUrl, watchForUrl)

    fun goToVerifyByEmail(institutionName: String) = userNavigator.goToVerifyByEmail(institutionName)

    fun goToVerifyByToken() = userNavigator.goToVerifyByToken()

    fun goToManualVerification() = userNavigator.goToManualVerification()

    fun goToVerifyInstitution() = userNavigator.goToVerifyInstitution()

    fun goToProfile() = userNavigator.goToProfile()
}
