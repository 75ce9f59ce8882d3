/*
 * Where the verification screens lead: after a method succeeds, the upsell (the next step of
 * joining), told when the user verifies by document (MV) or by collection (VBC); and the method
 * screens themselves (SSO web log-in, institution e-mail, token, manual upload). showChat and
 * freshchatUnreadMessage concern a chat the upsell no longer offers.
 */
package com.meltatro.student.coordinator.user

import javax.inject.Inject

class VerificationFlowCoordinator @Inject constructor(private val userNavigator: UserNavigator) {

    /**
     * After the document (MV) upload, whose upsell goes back to the profile or home.
     */
    fun showUpsellActivity(showChat: Boolean, fromProfile: Boolean, freshchatUnreadMessage: Boolean = false) {
        userNavigator.goToUpsellActivity(isMV = true, fromProfile = fromProfile, notFromProfile = !fromProfile)
    }

    fun goToUpsell(isVbc: Boolean = false) = userNavigator.goToUpsellActivity(isVbc = isVbc)

    fun goToVerifyBySSOLogin(initialUrl: String, watchForUrl: String) =
        userNavigator.goToVerifyBySSOLogin(initialUrl, watchForUrl)

    fun goToVerifyByEmail(institutionName: String) = userNavigator.goToVerifyByEmail(institutionName)

    fun goToVerifyByToken() = userNavigator.goToVerifyByToken()

    fun goToManualVerification() = userNavigator.goToManualVerification()

    fun goToVerifyInstitution() = userNavigator.goToVerifyInstitution()

    fun goToProfile() = userNavigator.goToProfile()
}
