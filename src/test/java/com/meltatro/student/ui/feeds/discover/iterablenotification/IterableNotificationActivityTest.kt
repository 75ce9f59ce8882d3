/*
 * The notification centre as the app fills it: a push message received by the app's messaging
 * service for the signed-in user (whose e-mail is stored encrypted, as log-in stores it) is listed,
 * marked read and its web link opened when tapped.
 */
package com.meltatro.student.ui.feeds.discover.iterablenotification

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.meltatro.student.App
import com.meltatro.student.IterableNotificationService
import com.meltatro.student.R
import com.meltatro.student.host.AndroidKeyStoreHost
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.ui.feeds.signIn
import com.meltatro.student.ui.onboarding.login.generatekeys.EncryptionUtils
import com.meltatro.student.ui.waitUntil
import com.meltatro.student.utils.localstorage.StorageKey
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IterableNotificationActivityTest {

    @Test
    fun aReceivedNotificationIsListedAndOpensItsLink() {
        val app = RuntimeEnvironment.getApplication() as App
        val account = signIn(BackendHarness.signedInUser())
        // The key store host is installed before EncryptionUtils.encrypt runs on the next line, so
        // the e-mail is encrypted with it in place.
        AndroidKeyStoreHost.install()
        // The encrypted e-mail is parsed into a JSONObject and stored as its JSON text under
        // USER_EMAIL_ID; the !! fails the test at once if encryption returns null.
        app.appComponent.localStorage().putStringNonSession(StorageKey.USER_EMAIL_ID, JSONObject(EncryptionUtils.encrypt(account.email)!!).toString())
        // The permission is granted before the message arrives, since posting a notification needs
        // it on recent Android levels.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        // These keys form the push's data payload, wrapped into a RemoteMessage below.
        val push = Bundle().apply {
            putString("title", "Pizza week")
            putString("body", "20% off every pizza")
            putString("uri", "https://meltatro.example/news/pizza")
            // The itbl entry carries the message id, m-1, as JSON text.
            putString("itbl", JSONObject().put("messageId", "m-1").toString())
        }
        // Robolectric creates the service, and the message is handed straight to
        // onMessageReceived, as Firebase would deliver it.
        Robolectric.buildService(IterableNotificationService::class.java).create().get().onMessageReceived(RemoteMessage(push))

        val screen = Robolectric.buildActivity(IterableNotificationActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview_iterable_notifications)
        // The list may fill after the screen is set up, so the test waits until it holds exactly
        // the one notification.
        waitUntil("the notification") { list.adapter?.itemCount == 1 }
        // The RecyclerView is measured and laid out so that it creates its row views; without
        // this, getChildAt(0) would find no row.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0)
        assertEquals("Pizza week", row.findViewById<TextView>(R.id.text_title).text.toString())
        // Before the tap, the read indicator is still visible.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.view_read_indicator).visibility)

        // Starts recorded so far are cleared, so nextStartedActivity below returns the screen the
        // tap opens.
        shadowOf(app).clearNextStartedActivities()
        row.performClick()
        // No browser on this device: the app's web view opens the link.
        val opened = shadowOf(app).nextStartedActivity
        // A browser start carries the link as its data; the in-app web view gets it in the URL_KEY
        // extra.
        assertEquals("https://meltatro.example/news/pizza", opened.dataString ?: opened.getStringExtra("URL_KEY"))
    }
}
