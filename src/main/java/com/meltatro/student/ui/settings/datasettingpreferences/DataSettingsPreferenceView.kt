/*
 * The calls DataSettingsPreferencePresenter makes on the communication preferences screen.
 */
package com.meltatro.student.ui.settings.datasettingpreferences

import com.meltatro.student.ui.base.BaseView

/**
 * Each setConsent call sets one switch from a Boolean. showUpdateError receives true only when the
 * failure was a NoConnectivityException.
 */
interface DataSettingsPreferenceView : BaseView {
    fun showLoading(show: Boolean)
    fun showConsentView(show: Boolean)
    fun setConsentForMeltatroComms(consent: Boolean)
    fun setConsentForNUS(consent: Boolean)
    fun setConsentForPOS(consent: Boolean)
    fun showUpdateError(isConnectivityError: Boolean)
}
