/*
 * Asks the user to turn on notifications. The positive button saves the choice and opens device
 * settings, and onResume closes the screen once notifications are on. The negative button just
 * closes it.
 */
package com.meltatro.student.ui.notifications

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.databinding.ActivityNotificationsIntroBinding
import com.meltatro.student.utils.helper.NotificationHelper
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey

class NotificationsIntroActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNotificationsIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationsIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buttonAlertsIntroPositive.setOnClickListener {
            // The flag is saved before settings open, so it stays true even if the user leaves
            // notifications off.
            LocalStorage(this).putBoolean(StorageKey.IS_NOTIFICATION_ENABLED, true)
            NotificationHelper.showDeviceSettingsPage(this)
        }

        binding.buttonAlertsIntroNegative.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs when the screen first appears, so it closes at once if notifications are
        // already on.
        if (NotificationHelper.isNotificationEnabled(this)) {
            finish()
        }
    }
}
