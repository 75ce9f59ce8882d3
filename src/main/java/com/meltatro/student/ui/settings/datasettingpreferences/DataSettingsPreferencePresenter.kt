/*
 * Drives the communication preferences: the Meltatro e-mails and, when third-party consent is
 * switched on, the consents for NUS and the students' union. A change is sent as a profile update;
 * a consent answers the profile's own entry for its series (series, revision and uri as the server
 * gave them). A change that fails is reported and the switches are set back from the profile.
 */
package com.meltatro.student.ui.settings.datasettingpreferences

import com.meltatro.student.FeatureToggle
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.network.models.UserProfileUpdateRequest
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.GDPRConsentSeries
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.utils.Optional
import javax.inject.Inject

class DataSettingsPreferencePresenter @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val featureToggle: FeatureToggle
) : BasePresenterNew<DataSettingsPreferenceView>() {

    fun requestUserProfile() {
        sendToView {
            showLoading(true)
            showConsentView(false)
        }
        userProfileRepository.getUserProfile(SuccessCallback { user ->
            val profile = user.profile
            sendToView {
                showLoading(false)
                showConsentView(true)
                setConsentForMeltatroComms(profile.isMeltatroComms?.takeIf { it.isPresent }?.get() == true)
                if (featureToggle.isThirdPartyConsentEnabled) {
                    setConsentForNUS(profile.consentForNUS?.indication?.isConsent == true)
                    setConsentForPOS(profile.consentForPOS?.indication?.isConsent == true)
                }
            }
        }, ::onLoadError)
    }

    fun updateMeltatroComms(consent: Boolean) {
        update(UserProfileUpdateRequest.Builder().withIsMeltatroComms(Optional.of(consent)).build())
    }

    /**
     * A series the server holds no entry for has no revision to answer, so it is left out.
     */
    fun updateGdprConsent(consentSeries: List<GDPRConsentSeries>) {
        userProfileRepository.getUserProfile(SuccessCallback { user ->
            val consents = consentSeries.mapNotNull { series ->
                user.profile.getConsentByType(series)?.copy(indication = series.indicator)
            }
            if (consents.isNotEmpty()) {
                update(UserProfileUpdateRequest.Builder().withGdprConsent(Optional.of(consents)).build())
            }
        }, ::onUpdateError)
    }

    private fun update(request: UserProfileUpdateRequest) {
        sendToView { showLoading(true) }
        userProfileRepository.updateUserProfile(request, { isSuccess ->
            sendToView { showLoading(false) }
            if (isSuccess != true) onUpdateError(RuntimeException("The preference was not changed"))
        }, ::onUpdateError)
    }

    private fun onLoadError(throwable: Throwable) {
        sendToView {
            showLoading(false)
            showUpdateError(throwable is NoConnectivityException)
        }
    }

    private fun onUpdateError(throwable: Throwable) {
        onLoadError(throwable)
        requestUserProfile()
    }
}
