/*
 * Groups three stateless notification helpers: a permission check through
 * NotificationManagerCompat, a bell drawable whose badge layer reflects the unread count from
 * IterableNotificationRepository, and a launcher for the system's per-app notification settings
 * screen.
 */
package com.meltatro.student.utils.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.meltatro.student.R
import com.meltatro.student.repos.IterableNotificationRepository

object NotificationHelper {

    fun isNotificationEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    fun getNotificationDrawable(
        userEmail: String,
        repository: IterableNotificationRepository,
        context: Activity,
    ): Drawable {
        // The cast throws ClassCastException if notification_with_badge is not a layer-list.
        // mutate() gives this instance its own state, so swapping layers does not change other
        // places that load the same resource.
        val layerDrawable =
            ContextCompat.getDrawable(
                context,
                R.drawable.notification_with_badge
            ) as LayerDrawable
        layerDrawable.mutate()
        val unreadCount = repository.getUnreadFlagCount(userEmail)

        // With zero unread, the badge layer keeps whatever the resource defines. Only a positive
        // count swaps in pink_oval.
        if (unreadCount > 0) {
            layerDrawable.setDrawableByLayerId(
                R.id.ic_badge,
                ContextCompat.getDrawable(context, R.drawable.pink_oval)
            )
        }

        // The icon layer is replaced on every call, whatever the count.
        layerDrawable.setDrawableByLayerId(
            R.id.ic_notification,
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_notifications
            )
        )

        return layerDrawable
    }

    fun showDeviceSettingsPage(context: Context) {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

        // below Android 8 the settings page takes package and uid extras
        if (Build.VERSION.SDK_INT < 26) {
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo?.uid)
        } else {
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        }
        context.startActivity(intent)
    }

}
