/*
 * What IterableNotificationPresenter asks of the notification centre: the notifications, the
 * empty message, an error, and opening a web link.
 */
package com.meltatro.student.ui.feeds.discover.iterablenotification

import com.meltatro.student.ui.base.BaseView
import com.meltatro.student.ui.notifications.IterableNotification

interface IterableNotificationView : BaseView {
    fun showNotifications(notifications: List<IterableNotification>)
    fun showNoNotificationsMessage(show: Boolean)
    fun showError(isConnectivityException: Boolean)
    fun showWebURL(webUrl: String)
}
