/*
 * Drives the third-party data-preference screen. requestUserProfile sets each toggle from the
 * consent stored in the profile. updateGdprConsent sends the four choices as the profile's own
 * consent entries (series and revision as the server gave them) with the new indication; with
 * third-party consent switched off by the feature toggle nothing is sent and the flow moves on.
 */
package com.meltatro.student.ui.onboarding.datapref

import com.meltatro.student.FeatureToggle
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.network.models.UserProfileUpdateRequest
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.GDPRConsentSeries
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.utils.Optional

class DataPreferencePresenter(
    private val userProfileRepository: UserProfileRepository,
    private val featureToggle: FeatureToggle,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster
) : BasePresenterNew<DataPreferenceView>() {

    fun registerScreenView() {
        interactionEventFactory.event().view().named(SCREEN).create().addToBroadcaster(kinesisBroadcaster)
    }

    fun requestUserProfile() {
        sendToView { showLoading(true) }
        userProfileRepository.getUserProfile(SuccessCallback { user ->
            val profile = user?.profile
            sendToView {
                showLoading(false)
                if (profile != null) {
                    setConsentForPOS(profile.consentForPOS?.indication?.isConsent == true)
                    setConsentForNUS(profile.consentForNUS?.indication?.isConsent == true)
                    setConsentForTJ(profile.consentForTJ?.indication?.isConsent == true)
                    setConsentForGRB(profile.consentForGRB?.indication?.isConsent == true)
                }
            }
        }) { sendToView { showLoading(false) } }
    }

    fun updateGdprConsent(consentSeries: ArrayList<GDPRConsentSeries>) {
        interactionEventFactory.event().buttonTap().tappedOn("continue").ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen(SCREEN).create().addToBroadcaster(kinesisBroadcaster)
        if (!featureToggle.isThirdPartyConsentEnabled) {
            sendToView { onDataPrefSuccess() }
            return
        }
        sendToView { showLoading(true) }
        userProfileRepository.getUserProfile(SuccessCallback { user ->
            // A series the server holds no entry for has no revision to answer, so it is left out.
            val consents = consentSeries.mapNotNull { series ->
                user?.profile?.getConsentByType(series)?.copy(indication = series.indicator)
            }
            val request = UserProfileUpdateRequest.Builder().withGdprConsent(Optional.of(consents)).build()
            userProfileRepository.updateUserProfile(request, { isSuccess ->
                sendToView {
                    showLoading(false)
                    if (isSuccess == true) onDataPrefSuccess() else showUpdateError(false)
                }
            }) { onUpdateError(it) }
        }) { onUpdateError(it) }
    }

    private fun onUpdateError(throwable: Throwable) {
        sendToView {
            showLoading(false)
            showUpdateError(throwable is NoConnectivityException)
        }
    }

    fun onBackPressed() {
        interactionEventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN).create().addToBroadcaster(kinesisBroadcaster)
    }

    fun broadcastEvents() {
        kinesisBroadcaster.broadcast()
    }

    companion object {
        private const val SCREEN = "third_party_data_preferences"
    }
}
