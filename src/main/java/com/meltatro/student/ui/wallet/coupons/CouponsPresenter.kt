/*
 * Runs the coupons list: loads the user's coupons each time the screen resumes, and when there are
 * none shows the dialog for the profile's next step (see EmptyWalletAction). It acknowledges the
 * coupon nudge that opened the screen and logs taps, the screen view and how long each coupon
 * stayed on screen.
 */
package com.meltatro.student.ui.wallet.coupons

import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.EventInteractionSection
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.ItemType
import com.meltatro.student.interactions.events.ViewableImpression
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.AcknowledgeNudgeRepository
import com.meltatro.student.repos.CouponsRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.User
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.ui.wallet.EmptyWalletAction
import com.meltatro.student.ui.wallet.MeltatroWallet
import com.meltatro.student.utils.MeltatroLogger
import javax.inject.Inject

/**
 * Unlike the card list, it reads the profile only after the coupon list comes back empty, so a
 * user with coupons costs no profile request.
 */
class CouponsPresenter @Inject constructor(
    private val logger: MeltatroLogger,
    private val couponsRepository: CouponsRepository,
    private val userProfileRepository: UserProfileRepository,
    private val acknowledgeNudgeRepository: AcknowledgeNudgeRepository,
    private val passIDNavigator: PassIDNavigator,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster
) : BasePresenterNew<CouponsView>() {

    /**
     * Only a coupon nudge is acknowledged here; the flag comes with the nudge's arguments.
     */
    fun acknowledgeNudge(isCoupon: Boolean, nudgeId: String) {
        // Both conditions must hold: a coupon nudge with a blank id, such as "  ", is only logged,
        // and so is any non-coupon nudge.
        if (isCoupon && nudgeId.isNotBlank()) {
            acknowledgeNudgeRepository.acknowledgeNudge(nudgeId)
        } else {
            logger.d(TAG, "Nudge not acknowledged: %s", nudgeId)
        }
    }

    fun onViewCreated() {
        // The error from any earlier attempt is cleared first, so a retry starts from a clean
        // screen.
        sendToView {
            showError(false)
            showLoading(true)
        }
        couponsRepository.getCoupons({ coupons ->
            if (coupons.isEmpty()) {
                // The spinner stays on here; onNoCoupons turns it off once the profile answers.
                onNoCoupons()
            } else {
                sendToView {
                    showLoading(false)
                    showCoupons(coupons)
                }
            }
        }, { onError(it) })
    }

    fun retry() {
        // Runs the whole load again, including clearing the error and showing the spinner.
        onViewCreated()
    }

    private fun onNoCoupons() {
        // If the profile request fails, the error screen is shown instead of any dialog.
        userProfileRepository.getUserProfile(SuccessCallback<User> { user ->
            val dialogs = MeltatroWallet.COUPONS
            sendToView {
                showLoading(false)
                when (val action = EmptyWalletAction.of(user.profile)) {
                    EmptyWalletAction.JoinUs -> {
                        setJoinUsListener()
                        // Join-us and verify share the verification dialog and differ only in the
                        // listener behind its button.
                        showUserStatusDialog(dialogs.getVerificationDialog())
                    }
                    EmptyWalletAction.Verify -> {
                        setProfileListener()
                        showUserStatusDialog(dialogs.getVerificationDialog())
                    }
                    EmptyWalletAction.BuyNow -> {
                        setUpsellListener()
                        showUserStatusDialog(dialogs.getBuyNowDialog())
                    }
                    EmptyWalletAction.Activate -> {
                        setProfileListener()
                        showUserStatusDialog(dialogs.getActivateDialog())
                    }
                    // Arrange-delivery shows no status dialog, only this call.
                    EmptyWalletAction.ArrangeDelivery -> callArrangeDeliveryError()
                    is EmptyWalletAction.PassId -> {
                        setGoToPassIdListener(action.timeLeft)
                        // The listener carries timeLeft through to goToPassIDCheckPoint.
                        showGoToPassIdDialog(dialogs.getPassIdDialog())
                    }
                    // The only branch that differs from the card list: here it shows the vouchers
                    // popup.
                    EmptyWalletAction.None -> showGenericNoVouchersPopup()
                }
            }
        }, { onError(it) })
    }

    private fun onError(throwable: Throwable) {
        sendToView {
            showLoading(false)
            // The message depends only on whether the failure is a NoConnectivityException; retry
            // goes back through retry.
            setErrorMessage(throwable is NoConnectivityException)
            showError(true)
        }
    }

    fun goToPassIDCheckPoint(timeLeft: String) {
        passIDNavigator.gotoPassIdCheckpoint(timeLeft)
    }

    fun registerTapCoupon(couponId: String, offerId: String) {
        // Logged as a feed-item tap of the coupons type, carrying both the coupon id and the offer
        // id.
        eventFactory.event().buttonTap().tappedOn("coupon").ofType(ButtonTap.ButtonType.FEED_ITEM(ItemType.COUPONS))
            .inScreen(SCREEN).with(ButtonTap.Optionals(itemId = couponId, offerId = offerId)).create()
            .addToBroadcaster(broadcaster)
    }

    fun addViewImpression(couponId: String, section: EventInteractionSection, dwellTime: Long) {
        // One impression event per call; dwellTime is passed on as the caller measured it.
        eventFactory.event().viewableImpression().namedImpression("coupon_seen", SCREEN)
            .with(ViewableImpression(ItemType.COUPONS, couponId, section, dwellTime)).create()
            .addToBroadcaster(broadcaster)
    }

    fun onBackPressed() {
        // Only logs the tap; going back is left to the caller.
        eventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun registerScreenView() {
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        // The other methods only add events to the broadcaster; this is the call that sends them.
        broadcaster.broadcast()
    }

    companion object {
        /**
         * Tag for the log line written when a nudge is not acknowledged.
         */
        private const val TAG = "CouponsPresenter"
        /**
         * Screen name used for the view, tap and impression events.
         */
        private const val SCREEN = "wallet_coupons"
    }
}
