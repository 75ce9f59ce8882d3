/*
 * Callbacks the data-preference presenter drives: the stored consent of each third party, the
 * spinner, and the outcome of saving the choices.
 */
package com.meltatro.student.ui.onboarding.datapref

import com.meltatro.student.ui.base.BaseView

interface DataPreferenceView : BaseView {
    fun showLoading(show: Boolean)
    fun setConsentForPOS(consent: Boolean)
    fun setConsentForNUS(consent: Boolean)
    fun setConsentForTJ(consent: Boolean)
    fun setConsentForGRB(consent: Boolean)
    fun onDataPrefSuccess()
    fun showUpdateError(isConnectivityError: Boolean)
}
