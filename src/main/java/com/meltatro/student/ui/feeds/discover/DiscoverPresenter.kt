/*
 * Drives the discover hub: it sets up the tabs and opens the screen of the selected one, tells the
 * user once that their card has expired (the caller passes whether that was already shown), counts
 * the unread coupons for the wallet badge and records the notification-centre tap.
 */
package com.meltatro.student.ui.feeds.discover

import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.repos.CouponsRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import java.util.Date
import javax.inject.Inject

class DiscoverPresenter @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val couponsRepository: CouponsRepository,
    private val localStorage: LocalStorage,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster
) : BasePresenterNew<DiscoverView>() {

    fun onViewCreated(cardExpiryShown: Boolean) {
        sendToView { setView() }
        if (!cardExpiryShown) {
            userProfileRepository.getUserProfile(SuccessCallback { user ->
                user?.profile?.cardExpiryDate?.ifPresent { expiry ->
                    if (expiry != null && expiry.before(Date())) {
                        sendToView { displayCardExpiryMessage() }
                    }
                }
            }, {
                // Without the profile there is nothing to warn about.
            })
        }
    }

    fun onTabSelected(position: Int) {
        sendToView {
            when (position) {
                DiscoverFragment.EVENTS_POS -> showEventsScreen()
                DiscoverFragment.GROUPS_POS -> showGroupsScreen()
                else -> showHomeScreen()
            }
        }
    }

    /**
     * Stores the unread count for the wallet screen and badges the wallet tab when there is any.
     */
    fun getCoupons() {
        couponsRepository.getCoupons({ coupons ->
            val unread = coupons.count { !it.is_read }
            localStorage.putInt(StorageKey.WALLET_BADGE_COUNT, unread)
            if (unread > 0) {
                sendToView { setWalletBadge(unread) }
            }
        }, {
            // The badge simply stays as it was.
        })
    }

    fun registerInteractionEvent() {
        interactionEventFactory.event().buttonTap().tappedOn("open_notification_center")
            .ofType(ButtonTap.ButtonType.ICON)
            .inScreen("discover")
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    fun broadcastEvents() {
        kinesisBroadcaster.broadcast()
    }
}
