/*
 * Wraps Firebase Remote Config for two checks: whether a forced upgrade is required, and the
 * boolean value of a given key. Each call applies settings to the shared instance, fetches and
 * activates, then reports through a callback on a listener tied to the activity. Any fetch failure
 * is treated as the default outcome: up to date, or false.
 */
package com.meltatro.student.utils.helper

import android.app.Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.meltatro.student.BuildConfig
import com.meltatro.student.appstart.update.model.UpdateVersions

class RemoteConfigHelper {

    companion object {

        private fun getRemoteConfig(): FirebaseRemoteConfig {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)  // this changes the fetch time to reduce call to firebase
                .build()
            // The settings are applied asynchronously and the same singleton is returned. With a
            // 3600-second minimum, fetches within an hour are served from the cached config.
            remoteConfig.setConfigSettingsAsync(configSettings)
            return remoteConfig
        }

        fun checkVersion(
            activity: Activity,
            onAppUpToDate: () -> Unit,
            onAppOutdated: (url: String) -> Unit
        ) {
            val remoteConfig = getRemoteConfig()
            // Binding the listener to the activity means it is removed when the activity stops, in
            // which case neither callback runs.
            remoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
                if (!task.isSuccessful) {
                    onAppUpToDate()
                    return@addOnCompleteListener
                }

                val json = remoteConfig.getValue("android_app_upgrades").asString()
                // The app counts as outdated only if the android_app_upgrades JSON is non-blank
                // and its mandatory list holds this app's version name. The JSON is parsed a
                // second time to get the url.
                if (json.isNotBlank() && UpdateVersions.from(json)
                        .mandatory.contains(BuildConfig.VERSION_NAME)
                ) {
                    onAppOutdated(UpdateVersions.from(json).url.orEmpty())
                } else {
                    onAppUpToDate()
                }
            }
        }

        fun checkRemoteConfigValue(activity: Activity, modalKey: String, success: (Boolean) -> Unit) {

            val remoteConfig = getRemoteConfig()
            remoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    val modalValue = remoteConfig.getBoolean(modalKey)
                    success(modalValue)
                } else {
                    success(false)
                }
            }
        }
    }
}
