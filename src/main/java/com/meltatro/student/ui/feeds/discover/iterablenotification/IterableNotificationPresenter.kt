/*
 * Runs the notification centre: it reads the signed-in user's notifications of the last thirty
 * days from the local store (older ones are deleted first, so the unread badge counts the same
 * rows), and on a tap marks the notification read and follows its link, a web page in the in-app
 * browser or any other link through DeepLinkCoordinator. Rows are stored under the user's e-mail.
 */
package com.meltatro.student.ui.feeds.discover.iterablenotification

import com.meltatro.student.coordinator.appstart.DeepLinkCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.EventInteractionSection
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.IterableNotificationRepository
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.notifications.IterableNotification
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.Identifiers
import javax.inject.Inject

class IterableNotificationPresenter @Inject constructor(
    private val repository: IterableNotificationRepository,
    private val localStorage: LocalStorage,
    private val deepLinkCoordinator: DeepLinkCoordinator,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster
) : BasePresenterNew<IterableNotificationView>() {

    /**
     * A null, empty or whitespace e-mail shows the empty message and returns without touching the
     * store or calling showNotifications.
     */
    fun getNotifications() {
        val userEmail = localStorage.getUserEmail()
        if (userEmail.isNullOrBlank()) {
            sendToView { showNoNotificationsMessage(true) }
            return
        }
        // Delete and read share one try: if the delete throws, the read is skipped and only the
        // error reaches the view.
        try {
            repository.deleteThirtyDaysRecord(userEmail)
            val notifications = repository.getNotifications(userEmail)
            sendToView {
                showNoNotificationsMessage(notifications.isEmpty())
                showNotifications(notifications)
            }
        } catch (e: Exception) {
            // Any exception is caught here; the flag is true only for NoConnectivityException, so
            // for example a storage error gives showError(false).
            sendToView { showError(e is NoConnectivityException) }
        }
    }

    fun onNotificationClicked(title: String, url: String, id: String) {
        // The read flag is set first, before the event and the link check, so a notification with
        // a blank url is still marked read.
        repository.updateReadParam(id)
        val category = IterableNotification.getNotificationCategoryName(url)
        // The event records the category's action name and an item id derived from both the
        // category and the url, with the title and url as named pairs.
        interactionEventFactory.event().buttonTap()
            .tappedOn(category.actionName)
            .ofType(ButtonTap.ButtonType.INLINE)
            .inScreen(SCREEN_NAME)
            .with(
                ButtonTap.Optionals(
                    section = EventInteractionSection.NOTIFICATION_CENTER,
                    itemId = IterableNotification.getNotificationCategoryId(category, url),
                    itemTitle = Pair("notification_title", title),
                    itemUrl = Pair("notification_url", url)
                )
            )
            .create().addToBroadcaster(kinesisBroadcaster)
        // Order matters: a blank url stops after logging, and the web match is tested before the
        // general parse, so web links open in the in-app browser; any other link is parsed with
        // the stored verified flag, false when it was never stored.
        when {
            url.isBlank() -> Unit
            deepLinkCoordinator.doesMatch(url, Identifiers.WEB_URL) -> sendToView { showWebURL(url) }
            else -> deepLinkCoordinator.parse(url, true, localStorage.getBoolean(StorageKey.IS_VERIFIED, false))
        }
    }

    fun registerScreen() {
        interactionEventFactory.event().view().named(SCREEN_NAME).create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    fun registerOnBackPress() {
        interactionEventFactory.event().buttonTap().tappedOn("go_back")
            .ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN_NAME)
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * The only call to broadcast() in this class; registerScreen, registerOnBackPress and
     * onNotificationClicked add their events to the broadcaster but do not send them.
     */
    fun broadcastEvents() {
        kinesisBroadcaster.broadcast()
    }

    companion object {
        /**
         * One screen name shared by the view event, the back tap and every notification tap.
         */
        private const val SCREEN_NAME = "notification_center"
    }
}
