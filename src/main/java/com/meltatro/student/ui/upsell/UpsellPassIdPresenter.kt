/*
 * The PASS ID upsell: learn more leads to the memberships on sale, not now and back to the offers.
 * Each tap on learn more or not now counts as one interaction of the user (kept per e-mail, like
 * the weekly showing in PassIdUpsellHelper); after three the upsell is no longer shown.
 */
package com.meltatro.student.ui.upsell

import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.EventScreenData
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.utils.extensions.toMD5
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import javax.inject.Inject

/**
 * A plain class with no base presenter and no view. It acts only through the navigator, local
 * storage and the event broadcaster.
 */
class UpsellPassIdPresenter @Inject constructor(
    private val userNavigator: UserNavigator,
    private val localStorage: LocalStorage,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster
) {

    /**
     * user_type is fe_he when isFeHe is true and professional otherwise. The event is only added
     * here; broadcastEvents sends the batch.
     */
    fun registerScreenView(isFeHe: Boolean) {
        interactionEventFactory.event().view().named(SCREEN).with(EventScreenData("user_type" to userType(isFeHe)))
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * Order: count first, then log the tap, then navigate. Each call adds exactly one to the
     * stored count.
     */
    fun onLearnMoreClicked(buttonText: String, isFeHe: Boolean, email: String) {
        countInteraction(email)
        logTap("learn_more", ButtonTap.ButtonType.PRIMARY_CTA, isFeHe, buttonText)
        userNavigator.gotoBundleList()
    }

    /**
     * Counts the same way as learn more, then leaves through goToDiscover.
     */
    fun onNotNowClicked(buttonText: String, isFeHe: Boolean, email: String) {
        countInteraction(email)
        logTap("not_now", ButtonTap.ButtonType.SECONDARY_CTA, isFeHe, buttonText)
        goToDiscover()
    }

    /**
     * Back taps are logged without button text and do not change the interaction count.
     */
    fun submitInteractionOnBackPressed(isFeHe: Boolean) {
        logTap("go_back", ButtonTap.ButtonType.BACK, isFeHe, null)
    }

    /**
     * Also used by onNotNowClicked, so both paths go to the top of the main activity.
     */
    fun goToDiscover() {
        userNavigator.goToMainActivityTop()
    }

    /**
     * Sends everything added to the broadcaster so far, including the view event and all taps.
     */
    fun broadcastEvents() {
        kinesisBroadcaster.broadcast()
    }

    /**
     * The key is the MD5 of the e-mail, not the e-mail itself. The stored value is read and count
     * + 1 is written back, so a stored 2 becomes 3.
     */
    private fun countInteraction(email: String) {
        val user = email.toMD5()
        val count = localStorage.getIntNonSession(StorageKey.PASS_UP_SELL_INTERACTION_COUNT, user)
        localStorage.putIntNonSession(StorageKey.PASS_UP_SELL_INTERACTION_COUNT, count + 1, user)
    }

    /**
     * Every tap carries the user_type pair as button screen data, alongside the optional button
     * text.
     */
    private fun logTap(action: String, type: ButtonTap.ButtonType, isFeHe: Boolean, buttonText: String?) {
        interactionEventFactory.event().buttonTap().tappedOn(action).ofType(type).inScreen(SCREEN)
            .with(ButtonTap.Optionals(buttonText, buttonScreenData = "user_type" to userType(isFeHe))).create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    private fun userType(isFeHe: Boolean) = if (isFeHe) "fe_he" else "professional"

    companion object {
        private const val SCREEN = "pass_id_upsell"
    }
}
