/*
 * A push that is not Iterable's own, as Firebase hands it to IterableNotificationService: with the
 * notification permission it updates the badge and posts a notification whose tap carries the
 * push's link; without the permission it is dropped. Each notification's tap keeps its own link.
 */
package com.meltatro.student

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs under the app's own Application, as the manifest names it, since the service is built
 * inside it.
 */
@RunWith(RobolectricTestRunner::class)
class IterableNotificationServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow keeps every notification posted, which the tests read back.
     */
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Each call builds and creates a new service and hands it a data-only message with title, body
     * and uri keys.
     */
    private fun receive(title: String = "20% off", uri: String = "nxtr://nux.user.coupons") =
        Robolectric.buildService(IterableNotificationService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("sender@fcm").addData("title", title).addData("body", "Today only")
                .addData("uri", uri).build())

    @Test
    fun aPushIsShownWithItsLinkOnlyWithThePermission() {
        // Denied first: the same push then must post nothing.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        receive()
        assertTrue(notifications.allNotifications.isEmpty())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        receive()
        // single() also proves the denied push left nothing behind.
        val shown = notifications.allNotifications.single()
        assertEquals("20% off", shown.extras.getString("android.title"))
        // savedIntent is the Intent inside the tap's PendingIntent, where the link and its source
        // travel as extras.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals("nxtr://nux.user.coupons", tap.getStringExtra("deeplink_url"))
        assertEquals("notification", tap.getStringExtra("source"))
        // The badge is refreshed by a broadcast with this action.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "update_notification_badge_icon" })
    }

    @Test
    fun eachNotificationOpensItsOwnLink() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        receive("Coupons", "nxtr://nux.user.coupons")
        receive("Search", "nxtr://nux.user.search")
        // Keyed by title, so the map matches only if each notification's tap kept the link of its
        // own push.
        val links = notifications.allNotifications.associate {
            it.extras.getString("android.title") to shadowOf(it.contentIntent).savedIntent.getStringExtra("deeplink_url")
        }
        assertEquals(mapOf("Coupons" to "nxtr://nux.user.coupons", "Search" to "nxtr://nux.user.search"), links)
    }
}
