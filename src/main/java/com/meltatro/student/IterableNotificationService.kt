/*
 * Receives Firebase push messages and either passes them to the Iterable SDK or, for messages that
 * carry a title, stores them in the local notification table, broadcasts a badge update and posts
 * a system notification. Helpers read the message id and image URL from the payload's itbl JSON
 * field. Tapping the notification opens an activity picked by app and sign-in state, with the
 * payload passed as extras. New tokens are forwarded to AppsFlyer and Iterable.
 */
package com.meltatro.student

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableFirebaseMessagingService
import com.meltatro.student.database.AppDatabase
import com.meltatro.student.repos.IterableNotificationRepository
import com.meltatro.student.ui.AppStartActivity
import com.meltatro.student.ui.notifications.IterableNotification
import com.meltatro.student.ui.onboarding.login.LoginActivity
import com.meltatro.student.ui.onboarding.login.generatekeys.EncryptionUtils
import com.meltatro.student.utils.Consts
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.ContentURIToBitmap

import java.util.Date
import java.util.Random

import org.json.JSONObject

class IterableNotificationService : FirebaseMessagingService() {
    companion object {
        /**
         * The channel builder and both notification builders use this same id, so a posted
         * notification always belongs to the channel created just before it.
         */
        private const val channelId = "my_channel_01"
        private const val importance = NotificationManagerCompat.IMPORTANCE_DEFAULT
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Log.e("Remote Message", message.data.toString())
        // Any message with a non-empty notificationType goes only to the Iterable handler and is
        // neither stored nor shown here.
        if (!message.data["notificationType"].isNullOrEmpty()) {
            IterableFirebaseMessagingService.handleMessageReceived(this, message)
        } else {
            // Without notification permission the message is dropped at once: nothing is stored
            // and no badge broadcast is sent.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }else {

                // A missing title, an empty title or the literal string "null" means nothing is
                // stored or shown.
                if (!message.data["title"].isNullOrEmpty() &&
                    message.data["title"].toString() != "null"
                ) {
                    val context = applicationContext
                    val userEmail = LocalStorage(context).getStringNonSession(StorageKey.USER_EMAIL_ID)
                    val encodedEmail = EncryptionUtils.getDecryptedValue(userEmail)
                    // Saving needs a non-blank decrypted email; the badge broadcast and the
                    // notification still go out when it is blank.
                    if (!encodedEmail.isNullOrBlank()) {
                        val item = IterableNotification(
                            null,
                            getMessageId(message).toString(),
                            encodedEmail,
                            getImageUrl(message),
                            message.data["title"].toString(),
                            message.data["body"].toString(),
                            message.data["uri"],
                            Date(),
                            false
                        )
                        IterableNotificationRepository(
                            AppDatabase.getInstance(context).notificationDao()
                        ).saveNotification(item)
                    }
                    applicationContext.sendBroadcast(Intent("update_notification_badge_icon"))
                    sendNotification(message)
                }

            }
        }
    }

    /**
     * The new token goes to AppsFlyer's uninstall tracking and to Iterable's token refresh.
     */
    override fun onNewToken(token: String) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token);
        IterableFirebaseMessagingService.handleTokenRefresh();
    }

    @SuppressLint("UnspecifiedImmutableFlag", "LaunchActivityFromNotification")
    private fun sendNotification(message: RemoteMessage) {
        val messageId: String = getMessageId(message).toString()
        val pendingIntent: PendingIntent?
        val value: CharSequence? = Consts.isAppAvailable
        val notificationIntent: Intent
        // A non-empty Consts.isAppAvailable and a non-blank current user id open MainActivity; the
        // other two branches also copy title, body and image URL into the intent extras.
        if (!value.isNullOrEmpty()) {
            if (!(applicationContext as App).awsSessionComponent.cognitoUserPool().currentUser.userId.isNullOrBlank()) {
                notificationIntent = Intent(this, MainActivity::class.java)
            } else {
                notificationIntent = Intent(this, LoginActivity::class.java)
                    .putExtra("title", message.data["title"].toString())
                    .putExtra("body", message.data["body"].toString())
                    .putExtra("imageUrl", getImageUrl(message))
            }
        } else {
            notificationIntent = Intent(this, AppStartActivity::class.java)
                .putExtra("title", message.data["title"].toString())
                .putExtra("body", message.data["body"].toString())
                .putExtra("imageUrl", getImageUrl(message))
        }
        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK clears
        // the existing task so the chosen activity becomes its root.
        notificationIntent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        notificationIntent.putExtra(
            "source", "notification"
        )
        notificationIntent.putExtra(
            "deeplink_url", message.data["uri"].toString()
        )
        notificationIntent.putExtra("message_id", messageId)
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // The notification's id is the request code, so each notification keeps its own
        // PendingIntent and the extras of its own message.
        // The id falls in 1000 to 9998, because nextInt(8999) returns 0 to 8998 and 1000 is added,
        // so most new notifications stack instead of replacing earlier ones.
        val notificationId = Random().nextInt(8999) + 1000
        pendingIntent = PendingIntent.getActivity(
            this, notificationId, notificationIntent, flags
        )
        val notificationChannel = NotificationChannelCompat.Builder(channelId, importance).apply {
            setName("Notifications")
            setDescription("Default Notifications")
        }.build()
        // The channel is created on every send; creating a channel whose id already exists leaves
        // it in place and only updates its name and description.
        NotificationManagerCompat.from(this).createNotificationChannel(notificationChannel)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notification: Notification

        val jsonStringLinks = message.data["itbl"]
        // The itbl payload is parsed as JSON here, while getImageUrl reads the same field again
        // for the intent extras.
        val item = if (jsonStringLinks != null) JSONObject(jsonStringLinks) else null
        val imageUrl = if (item != null && item.has("attachment-url")) {
            item.get("attachment-url").toString()
        } else {
            ""
        }
        // An attachment URL switches to big-picture style with a bitmap loaded from that URL;
        // otherwise a plain text notification is built.
        if (imageUrl != "") {
            val bitmap = ContentURIToBitmap.getBitmapfromUrl(imageUrl)
            notification = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_launcher_notification)
                .setColor(resources.getColor(R.color.app_primary_1, null))
                .setContentTitle(message.data["title"].toString())
                .setContentText(message.data["body"].toString())
                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                .setAutoCancel(true).setSound(defaultSoundUri).setContentIntent(pendingIntent)
                .build()
        } else {
            notification = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_launcher_notification)
                .setColor(resources.getColor(R.color.app_primary_1, null))
                .setContentTitle(message.data["title"].toString())
                .setContentText(message.data["body"].toString())
                .setAutoCancel(true).setSound(defaultSoundUri).setContentIntent(pendingIntent)
                .build()
        }
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        NotificationManagerCompat.from(this).notify(notificationId, notification)
    }

    /**
     * Returns the itbl attachment-url as a string, or null when the field is absent or empty or
     * has no such key.
     */
    private fun getImageUrl(message: RemoteMessage): String? {
        // it's nullable String
        val objRaw: String? = itblPayload(message)
        if (!objRaw.isNullOrEmpty()) {
            val obj: JSONObject = JSONObject(objRaw)
            if (obj.has("attachment-url")) {
                return obj.get("attachment-url").toString()
            }
        }
        return null
    }

    /**
     * Returns the itbl messageId as a string, or null under the same conditions as getImageUrl.
     */
    private fun getMessageId(message: RemoteMessage): String? {
        val objRaw: String? = itblPayload(message)
        if (!objRaw.isNullOrEmpty()) {
            val obj: JSONObject = JSONObject(objRaw)
            if (obj.has("messageId")) {
                return obj.get("messageId").toString()
            }
        }
        return null
    }

    /**
     * Returns the raw itbl string, or null when the payload has no itbl key.
     */
    private fun itblPayload(message: RemoteMessage): String? = message.data["itbl"]
}
