/*
 * Drives the user profile screen: it loads the user through UserProfileRepository, pushes each
 * profile field to the view, and routes taps to the coordinators. A load goes through
 * requestUserProfile, which may refetch once, and then handleSuccess, which stores the profile in
 * a lateinit field. The tap handlers read that field, so they must only run after a successful
 * load or they throw UninitializedPropertyAccessException. LocalStorage holds state that lasts
 * between calls: the verification method written here and the MV and payment flags read on CTA
 * taps decide where a tap leads. Screen views and button taps are added to the Kinesis broadcaster
 * as interaction events.
 */
package com.meltatro.student.ui.userprofile

import com.meltatro.student.FeatureToggle
import com.meltatro.student.coordinator.payment.PaymentCoordinator
import com.meltatro.student.coordinator.user.ActivationFlowCoordinator
import com.meltatro.student.coordinator.user.RootUserFlowCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.ButtonTap.ButtonType
import com.meltatro.student.interactions.events.EventScreenData
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.network.models.ApiProfileImageUpload
import com.meltatro.student.repos.CardActivationRepository
import com.meltatro.student.repos.UploadEvidenceRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.InstitutionCTA
import com.meltatro.student.repos.models.PassIdJourneyStatus
import com.meltatro.student.repos.models.PassIdStatus
import com.meltatro.student.repos.models.Profile
import com.meltatro.student.repos.models.User
import com.meltatro.student.repos.models.UserProfileCTA
import com.meltatro.student.repos.models.UserProfileCTA.*
import com.meltatro.student.service.ActivateNowService
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.Identifiers

import javax.inject.Inject

/**
 * Collaborators arrive by injection, and every view update goes through sendToView from
 * BasePresenterNew.
 */
class UserProfilePresenter @Inject constructor(
        private val userProfileRepository: UserProfileRepository,
        private val rootUserFlowCoordinator: RootUserFlowCoordinator,
        private val activationFlowCoordinator: ActivationFlowCoordinator,
        private val cardActivationRepository: CardActivationRepository,
        private val featureToggle: FeatureToggle,
        private val interactionEventFactory: InteractionEventFactory,
        private val kinesisBroadcaster: KinesisBroadcaster,
        private val uploadEvidenceRepository: UploadEvidenceRepository,
        private val localStorage: LocalStorage,
        private val paymentCoordinator: PaymentCoordinator

) : BasePresenterNew<UserProfileView>() {

    /**
     * Anonymous ActivateNowService subclass that connects the service's callbacks to this screen:
     * loading and errors go to the view, and the two success callbacks go to the activation
     * coordinator.
     */
    private val activateNowService = object : ActivateNowService(userProfileRepository,
            cardActivationRepository, featureToggle, interactionEventFactory, kinesisBroadcaster) {

        override fun showActivateLoading(show: Boolean) {
            sendToView { showLoading(show) }
        }

        override fun showError(throwable: Throwable) {
            sendToView { showError(throwable) }
        }

        override fun onActivationSuccess() {
            activationFlowCoordinator.activationSuccess()
        }

        override fun enterCardNumberSuccess() {
            activationFlowCoordinator.enterCardNumberSuccess()
        }

    }

    /**
     * Assigned only in handleSuccess; read by onCTAButtonClicked, onInstitutionCTAButtonClicked
     * and handleOnPlaceOfStudyClicked.
     */
    private lateinit var profile: Profile

    /**
     * Hides the error views before the reload, so a second failure starts from a clear screen.
     */
    fun retry() {
        sendToView { hideErrorViews() }
        requestUserProfile()
    }

    /**
     * Shows loading and then fetches the user; if the callback gets a null user, only loading is
     * hidden.
     */
    fun requestUserProfile() {
        sendToView { showLoading(true) }
        userProfileRepository.getUserProfile(SuccessCallback {

            if (it == null) sendToView { showLoading(false) }
            it?.let {
                // An unverified user has the method stored, and a verified one has an empty string
                // stored; when no method is present the stored value is left as it was.
                if(it.profile.verificationMethod.isPresent) {
                    if(!it.profile.isVerified) {
                        localStorage.putString(StorageKey.VERIFICATION_METHOD, it.profile.verificationMethod.get())
                    } else {
                        localStorage.putString(StorageKey.VERIFICATION_METHOD, "")
                    }
                }

                // Fetch a fresh profile while pass ID checks are pending
                if ((it.profile.passStatus.isPresent && it.profile.passStatus.get() == PassIdStatus.PENDING_FDE)
                    || isPhotoCheckJourneyStatus(it)) {
                    // The cache is invalidated first so that the second getUserProfile fetches the
                    // latest pass ID state, and only that second result reaches the view.
                    userProfileRepository.invalidateCache()
                    userProfileRepository.getUserProfile(SuccessCallback {
                        handleSuccess(it)
                    }, { handleError(it) })
                } else {
                    handleSuccess(it)
                }
            }
        }, { handleError(it) })
    }

    /**
     * Compares the raw passIDJourneyStatus values and is true only for PHOTOCHECK_PENDING or
     * PHOTOCHECK_REJECTED.
     */
    private fun isPhotoCheckJourneyStatus(user: User): Boolean {
        return (user.profile.passIdJourneyStatus.passIDJourneyStatus != PassIdJourneyStatus.NONE.passIDJourneyStatus
                && (user.profile.passIdJourneyStatus.passIDJourneyStatus == PassIdJourneyStatus.PHOTOCHECK_PENDING.passIDJourneyStatus
                || user.profile.passIdJourneyStatus.passIDJourneyStatus == PassIdJourneyStatus.PHOTOCHECK_REJECTED.passIDJourneyStatus))
    }

    /**
     * A null user skips every field update, but loading is still hidden at the end.
     */
    private fun handleSuccess(user: User?) {

        user?.also {

            // Stores the profile for later taps before anything else reads it.
            profile = it.profile

            it.name.ifPresent { name -> sendToView { setName(name) } }
            profile.imageUrl.ifPresent { url -> sendToView { setImageUrl(url) } }

            // A guest identifier is shown as an empty email rather than the raw value.
            sendToView { setEmail(if (Identifiers.isGuest(profile.email.toString())) "" else profile.email.toString()) }
            profile.institutionName.ifPresent { institutionName -> sendToView { setInstitutionName(institutionName) } }
            profile.institutionId.ifPresent { id -> sendToView { setInstitutionId(id) } }
            sendToView { _ -> showPassIdStatus(it, profile) }

            profile.cta
                    .ifPresent {
                        setCTAView(it)
                        // True for the four pass ID CTAs only; for example,
                        // CONTINUE_PASS_ID_PROCESS_VBC gives true and MAKE_PAYMENT gives false.
                        val enableNextButton = it == PENDING_PASS_ID_ASSETS || it == PENDING_PASS_ID_ASSETS_VBC
                                || it == CONTINUE_PASS_ID_PROCESS || it == CONTINUE_PASS_ID_PROCESS_VBC
                        sendToView { showCancelPassIdButton(enableNextButton) }
                    }
                    .ifNotPresent {
                        // A missing CTA is logged as an app_crash view and the broadcaster is
                        // flushed before the throw, so the event is sent before the exception
                        // leaves this method.
                        interactionEventFactory.event().view().named("profile").with(EventScreenData("screen_data_1" to "app_crash")).create().addToBroadcaster(kinesisBroadcaster)
                        broadcastEvents()
                        throw IllegalStateException("Invalid User State: Could not get user profile CTA")
                    }


            // Each institution CTA and text is either shown or explicitly hidden, so stale values
            // from an earlier load do not remain.
            profile.institutionCTA.ifPresent { cta ->
                sendToView { setInstitutionCTA(cta) }
            }.ifNotPresent {
                sendToView { hideInstitutionCTA() }
            }

            profile.institutionCTAText.ifPresent { text ->
                sendToView { setInstitutionCTAText(text) }
            }.ifNotPresent {
                sendToView { hideInstitutionCTAText() }
            }

            // Only a manual, unverified user triggers the MV temp data fetch; a manual, verified
            // user has the stored method cleared.
            if(profile.verificationMethod.isPresent) {
                if (profile.verificationMethod.get() == "manual") {
                    if (!profile.isVerified) {
                        getMVTempData()
                    } else {
                        localStorage.putString(StorageKey.VERIFICATION_METHOD, "")
                    }
                }
            }
        }
        sendToView { showLoading(false) }
    }

    /**
     * Sets the CTA and its indicator in one view call, then logs a profile screen view tagged with
     * the CTA's screenData.
     */
    private fun setCTAView(it: UserProfileCTA) {
        sendToView { _ ->
            setCTA(it)
            // Inside sendToView the receiver is the view, so the qualifier is needed to call the
            // presenter's private setIndicator.
            this@UserProfilePresenter.setIndicator(it)
        }
        logScreenView(it.screenData)
    }

    /**
     * Only NoConnectivityException gives the connectivity error; every other throwable shows the
     * generic error.
     */
    private fun handleError(t: Throwable) {
        sendToView { showLoading(false) }
        if (isConnectivityError(t)) {
            sendToView { showConnectivityError() }
        } else {
            sendToView { showGenericError() }
        }
    }

    fun onCTAButtonClicked(buttonCopy: String) {
        profile.cta
                .ifPresent {
                    // Marks that the next flow was entered from the profile screen; the
                    // missing-CTA branch resets this to false.
                    localStorage.putBoolean(StorageKey.FROM_PROFILE_SCREEN, true)
                    // This check overrides the CTA: a stored manual method, no IS_VERIFIED flag,
                    // and either hold flag set start payment. For example, manual with
                    // MV_HOLD_PAYMENT_SUCCESS true goes to payment even when the CTA is
                    // ACTIVATE_VBC.
                    if(localStorage.contains(StorageKey.VERIFICATION_METHOD)
                            && localStorage.getString(StorageKey.VERIFICATION_METHOD) == "manual"
                            && !localStorage.getBoolean(StorageKey.IS_VERIFIED, false)
                            && (localStorage.getBoolean(StorageKey.MV_HOLD_PAYMENT_SUCCESS, false)
                                    || localStorage.getBoolean(StorageKey.HAS_HOLD_TRANSACTION_ID, false))) {
                        paymentCoordinator.start("")
                    } else {
                        when (it) {
                            ACTIVATE_VBC, ACTIVATE_NON_VBC -> callActivateNowService()
                            ARRANGE_DELIVERY_AS_VERIFIED, ARRANGE_DELIVERY_AS_UNVERIFIED -> sendToView {
                                arrangeDelivery { callArrangeDeliveryError() }
                            }
                            else -> {
                                // A manual, unverified profile whose MVFSTATUS is not pending is
                                // sent to VERIFY_INSTITUTION, whatever its own CTA is.
                                if (profile.verificationMethod.isPresent
                                        && profile.verificationMethod.get() == "manual"
                                        && !localStorage.getBoolean(StorageKey.IS_VERIFIED, false)
                                        && localStorage.getString(StorageKey.MVFSTATUS) != "pending") {
                                    rootUserFlowCoordinator.onProfileCTAButtonClicked(VERIFY_INSTITUTION, profile)
                                } else {
                                    rootUserFlowCoordinator.onProfileCTAButtonClicked(it, profile)
                                }
                            }
                        }
                    }
                    // Runs after every branch, including the payment path, and logs the button
                    // text the caller passed.
                    logCTAButtonTap(buttonCopy, it.screenData)
                }
                .ifNotPresent {
                    localStorage.putBoolean(StorageKey.FROM_PROFILE_SCREEN, false)
                    interactionEventFactory.event().view().named("profile").with(EventScreenData("screen_data_1" to "app_crash")).create().addToBroadcaster(kinesisBroadcaster)
                    broadcastEvents()
                    throw IllegalStateException("Invalid User State: Could not get user profile CTA")
                }
    }

    /**
     * The tap is logged before the CTA is checked, so it is recorded even when no institution CTA
     * is present.
     */
    fun onInstitutionCTAButtonClicked() {
        logScreenButtonTap("select_institution", ButtonType.INLINE)
        profile.institutionCTA
                .ifPresent {
                    localStorage.putBoolean(StorageKey.FROM_PROFILE_SCREEN, true)
                    when (it) {
                        // CHANGE fetches the user again and decides on that fresh profile; TELL_US
                        // goes straight to the change-institution flow, and other values do
                        // nothing.
                        InstitutionCTA.CHANGE -> userProfileRepository.getUserProfile(SuccessCallback { handleOnPlaceOfStudyClicked(it) },
                                { handleError(it) })
                        InstitutionCTA.TELL_US -> rootUserFlowCoordinator.onChangeInstitution()
                        else -> {}
                    }
                }
    }

    /**
     * Institution presence and changePOS use the freshly fetched profile, but isMVUser is read
     * from the stored profile field.
     */
    private fun handleOnPlaceOfStudyClicked(user: User?) {
        user?.also {
            user?.profile?.also {
                it.institutionId?.ifPresent {
                    if (profile.isMVUser) {
                        // An MV user whose verification is pending gets a dialog instead of the
                        // change flow.
                        if (localStorage.getString(StorageKey.MVFSTATUS) == "pending") {
                            sendToView { showPendingVerificationDialog() }
                        } else {
                            changePOS(user?.profile!!)
                        }
                    }
                    else {
                        changePOS(user?.profile!!)
                    }
                }?.ifNotPresent {
                    // With no institution set, the user goes straight to choosing one.
                    rootUserFlowCoordinator.onChangeInstitution()
                }
            }
        }
    }

    /**
     * A profile that cannot change its place of study gets the refusal dialog; a verified one gets
     * a confirmation dialog; an unverified one goes directly to the change flow.
     */
    private fun changePOS(profile: Profile) {
        if (profile.canChangePlaceOfStudy()) {
            if (profile.isVerified) {
                sendToView { showChangePlaceOfStudyDialog() }
            } else {
                rootUserFlowCoordinator.onChangeInstitution()
            }
        } else {
            sendToView { showCannotChangePlaceOfStudyDialog() }
        }
    }

    fun uploadProfileImage(base64String: String) {
        sendToView { showLoading(true) }
        userProfileRepository.uploadUserProfileImage(ApiProfileImageUpload(base64String), {

            // A true result invalidates the cache, confirms the upload, and reloads so the new
            // image URL is shown; false is reported through onUploadFailure as a plain Throwable,
            // which counts as a non-connectivity error.
            when (it!!) {
                true -> {
                    userProfileRepository.invalidateCache()
                    sendToView { showUploadSuccess() }
                    requestUserProfile()
                }
                else -> {
                    onUploadFailure(Throwable())
                }
            }
        }, { onUploadFailure(it) })
    }

    /**
     * Both the success view call and the error view call receive localStorage along with the data.
     */
    fun getMVTempData() {
        sendToView { showLoading(true) }
        uploadEvidenceRepository.getMVTempData({ data ->
            sendToView { showMVTempData(data, localStorage) }
        }, {
            sendToView { showMVTempDataError(localStorage) }
        })
    }

    /**
     * Hides loading and restores the view, then tells the error dialog whether the cause was
     * connectivity.
     */
    private fun onUploadFailure(it: Throwable) {
        sendToView { _ ->
            showLoading(false)
            showView(true)
            showUploadErrorDialog(isConnectivityError(it))
        }
    }

    private fun isConnectivityError(it: Throwable) = it is NoConnectivityException

    fun callActivateNowService() {
        activateNowService.onActivateNowClicked()
    }

    fun onInstitutionChangePressed() {
        rootUserFlowCoordinator.onChangeInstitution()
    }

    private fun callArrangeDeliveryError() {
        activationFlowCoordinator.goToArrangeDeliveryErrorScreen()
    }

    /**
     * Only adds the event to the broadcaster; broadcastEvents is what calls broadcast.
     */
    private fun logScreenView(screenName: String) {
        interactionEventFactory.event().view().named("profile").with(EventScreenData("screen_data_1" to screenName)).create()
                .addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * Always logged as continue_onboarding of type PRIMARY_CTA; only the button text and screen
     * data change with the CTA.
     */
    private fun logCTAButtonTap(buttonCopy: String, screenName: String) {
        interactionEventFactory.event().buttonTap().tappedOn("continue_onboarding")
                .ofType(ButtonType.PRIMARY_CTA).inScreen("profile")
                .with(ButtonTap.Optionals(buttonText = buttonCopy, buttonScreenData = "screen_data_1" to screenName)).create()
                .addToBroadcaster(kinesisBroadcaster)
    }

    fun logScreenButtonTap(action: String, type: ButtonType) {
        interactionEventFactory.event().buttonTap().tappedOn(action).ofType(type).inScreen("profile").create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    fun broadcastEvents() {
        kinesisBroadcaster.broadcast()
    }

    /**
     * Logs the tap as a hyperlink before moving to the confirmation screen.
     */
    fun onCancelPassIdClick(btnName: String) {
            interactionEventFactory.event().buttonTap().tappedOn("continue_without_id")
                .ofType(ButtonType.HYPERLINK).inScreen("profile")
                .with(ButtonTap.Optionals(btnName)).create()
                .addToBroadcaster(kinesisBroadcaster)
            rootUserFlowCoordinator.goToConfirmationScreen()
      }

    /**
     * Maps each CTA to its indicator; SET_INSTITUTION, VERIFY_INSTITUTION and UNVERIFIED share the
     * verify indicator, and any CTA not listed hides it.
     */
    private fun setIndicator(it: UserProfileCTA) {
        when (it) {
            SET_INSTITUTION, VERIFY_INSTITUTION, UNVERIFIED -> sendToView { showVerifyIndicator() }
            MAKE_PAYMENT -> sendToView { showPaymentIndicator() }
            MAKE_PAYMENT_MV_FLOW -> sendToView { showMVPaymentIndicator() }
            PENDING_PASS_ID_ASSETS -> sendToView { showPendingPassIdAssetsIndicator() }
            PENDING_PASS_ID_ASSETS_VBC -> sendToView { showPendingPassIdAssetsVbcIndicator() }
            CONTINUE_PASS_ID_PROCESS -> sendToView { showContinuePassIdIndicator() }
            CONTINUE_PASS_ID_PROCESS_VBC -> sendToView { showContinuePassIdVbcIndicator() }
            else -> sendToView { hideIndicator() }
        }
    }
}
