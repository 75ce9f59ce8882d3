/*
 * What an empty wallet list offers the user, worked out from the profile: a guest is asked to
 * join, and anyone else is pointed at the next step of their profile (verify, buy a card, arrange
 * delivery, activate, or finish the pass ID while time is left). Any other state gets the plain
 * "nothing here" popup.
 */
package com.meltatro.student.ui.wallet

import com.meltatro.student.repos.models.Profile
import com.meltatro.student.repos.models.UserProfileCTA
import com.meltatro.student.utils.tools.Identifiers

sealed class EmptyWalletAction {
    object JoinUs : EmptyWalletAction()
    object Verify : EmptyWalletAction()
    object BuyNow : EmptyWalletAction()
    object ArrangeDelivery : EmptyWalletAction()
    object Activate : EmptyWalletAction()
    class PassId(val timeLeft: String) : EmptyWalletAction()
    object None : EmptyWalletAction()

    companion object {
        fun of(profile: Profile): EmptyWalletAction {
            if (Identifiers.isGuest(profile.email.toString())) return JoinUs
            val cta = if (profile.cta.isPresent) profile.cta.get() else return None
            return when (cta) {
                UserProfileCTA.SET_INSTITUTION, UserProfileCTA.VERIFY_INSTITUTION -> Verify
                UserProfileCTA.UNVERIFIED, UserProfileCTA.MAKE_PAYMENT, UserProfileCTA.MAKE_PAYMENT_MV_FLOW -> BuyNow
                UserProfileCTA.ARRANGE_DELIVERY_AS_UNVERIFIED, UserProfileCTA.ARRANGE_DELIVERY_AS_VERIFIED -> ArrangeDelivery
                UserProfileCTA.ACTIVATE_VBC, UserProfileCTA.ACTIVATE_NON_VBC -> Activate
                UserProfileCTA.PENDING_PASS_ID_ASSETS, UserProfileCTA.PENDING_PASS_ID_ASSETS_VBC,
                UserProfileCTA.CONTINUE_PASS_ID_PROCESS, UserProfileCTA.CONTINUE_PASS_ID_PROCESS_VBC ->
                    profile.getPassIdTimeLeft()?.let { PassId(it) } ?: None
                else -> None
            }
        }
    }
}
