/*
 * The calls SettingsPresenter makes on the settings screen.
 */
package com.meltatro.student.ui.settings

import com.meltatro.student.ui.base.BaseView

interface SettingsView : BaseView {
    fun showLoading(show: Boolean)
    /**
     * deleteRequestDate is null when the profile holds no pending date, and emailId is an empty
     * string when the profile has no e-mail.
     */
    fun userProfileSuccess(emailId: String, isDeleteRequest: Boolean, deleteRequestDate: String?)
    fun userProfileFailure(isConnectivityError: Boolean)
    fun showDebugView(show: Boolean)
    fun setDebugViewListener()
    fun setNotificationToggle(enabled: Boolean)
    fun showDeviceSettings()
    fun showNotificationsIntro()
}
