/*
 * Drives the settings screen: the account's e-mail and pending deletion from the profile, the
 * notifications row (the device settings turn granted notifications off; the intro asks for them
 * when they are off), the fingerprint log-in preference, which needs stored credentials, and the
 * debug row, shown only when the screen asks for it.
 */
package com.meltatro.student.ui.settings

import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import javax.inject.Inject

class SettingsPresenter @Inject constructor(
    private val localStorage: LocalStorage,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster,
    private val userProfileRepository: UserProfileRepository
) : BasePresenterNew<SettingsView>() {

    fun registerScreenView() {
        interactionEventFactory.event().view().named(SCREEN).create().addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * The debug listener is attached only when the debug row is shown.
     */
    fun onViewCreated(showDebug: Boolean) {
        sendToView {
            showDebugView(showDebug)
            if (showDebug) setDebugViewListener()
        }
    }

    fun requestUserProfile() {
        // Loading is turned off again in both the success and failure paths.
        sendToView { showLoading(true) }
        userProfileRepository.getUserProfile(SuccessCallback { user ->
            val profile = user.profile
            // A null or absent Optional gives false; only a present true gives true.
            val isDeleteRequest = profile.isDeleteRequest?.takeIf { it.isPresent }?.get() == true
            sendToView {
                showLoading(false)
                // A missing e-mail is passed as an empty string, and an absent deletion date as
                // null.
                userProfileSuccess(profile.email ?: "", isDeleteRequest,
                    profile.deleteRequestDate.takeIf { it.isPresent }?.get())
            }
        }) { throwable ->
            sendToView {
                showLoading(false)
                userProfileFailure(throwable is NoConnectivityException)
            }
        }
    }

    /**
     * The notification state comes from the screen; the presenter keeps none of its own.
     */
    fun onViewLoaded(notificationsEnabled: Boolean) {
        sendToView { setNotificationToggle(notificationsEnabled) }
    }

    fun onNotificationClick(notificationsEnabled: Boolean) {
        logTap("notifications", null)
        // When notifications are on, the device settings are shown so they can be turned off; when
        // off, the intro asks for them.
        sendToView { if (notificationsEnabled) showDeviceSettings() else showNotificationsIntro() }
    }

    /**
     * Read from non-session storage, with false when the key was never set.
     */
    fun isFingerprintEnabled() = localStorage.getBooleanNonSession(StorageKey.IS_FINGERPRINT_ENABLED, false)

    /**
     * Fingerprint log-in replays the e-mail and password stored at the last log-in.
     */
    fun isUserDataEmpty() = localStorage.getStringNonSession(StorageKey.USER_EMAIL_ID).isNullOrEmpty()
            || localStorage.getStringNonSession(StorageKey.USER_PASSWORD).isNullOrEmpty()

    fun storeFingerprintEnabled(enabled: Boolean, label: String) {
        // Logs only on a change; for example, switching on when already on logs nothing. The value
        // is stored either way.
        if (enabled != isFingerprintEnabled()) logTap(if (enabled) "fingerprint_on" else "fingerprint_off", label)
        localStorage.putBooleanNonSession(StorageKey.IS_FINGERPRINT_ENABLED, enabled)
    }

    private fun logTap(action: String, label: String?) {
        // The label is passed as Optionals' first argument, and it is null for the notifications
        // tap.
        interactionEventFactory.event().buttonTap().tappedOn(action).ofType(ButtonTap.ButtonType.INLINE)
            .inScreen(SCREEN).with(ButtonTap.Optionals(label)).create().addToBroadcaster(kinesisBroadcaster)
    }

    fun broadcastEvents() {
        kinesisBroadcaster.broadcast()
    }

    companion object {
        private const val SCREEN = "settings"
    }
}
