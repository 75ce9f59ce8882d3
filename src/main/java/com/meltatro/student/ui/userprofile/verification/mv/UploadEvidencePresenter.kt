/*
 * Sends the manual-verification evidence in three steps: the document, then the MV record that
 * points at it (pending, with the user's e-mail and name), then the profile's verification method
 * set to manual. Each finished step is noted in local storage (UPLOAD_MV_EVIDENCE,
 * UPLOAD_MV_TEMP_DATA, UPDATE_VERIFICATION_METHOD), so a retry after an error goes on from the first
 * step that has not finished. A record that already exists, holding a payment, is updated rather
 * than replaced.
 */
package com.meltatro.student.ui.userprofile.verification.mv

import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.ButtonTap.ButtonType
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.network.models.UserProfileUpdateRequest
import com.meltatro.student.repos.UploadEvidenceRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.UploadEvidenceData
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.utils.Optional
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * Each step calls the next step only from its success callback: uploadMVEvidence, then
 * uploadTempData, then updateVerificationMethodToManual. Each of these is public, so a caller can
 * restart the chain at the step whose flag is still false.
 */
class UploadEvidencePresenter @Inject constructor(
    private val uploadEvidenceRepository: UploadEvidenceRepository,
    private val userProfileRepository: UserProfileRepository,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster,
    private val localStorage: LocalStorage
) : BasePresenterNew<UploadEvidenceView>() {

    /**
     * type is the document's file extension; a new document starts the three steps again.
     */
    fun uploadMVEvidence(body: RequestBody, type: String) {
        // All three flags are cleared before the upload, so no progress from an earlier document
        // counts toward this one.
        localStorage.putBoolean(StorageKey.UPLOAD_MV_EVIDENCE, false)
        localStorage.putBoolean(StorageKey.UPLOAD_MV_TEMP_DATA, false)
        localStorage.putBoolean(StorageKey.UPDATE_VERIFICATION_METHOD, false)
        sendToView { showLoading(true) }
        // The flag is set only after the upload succeeds, and type is passed on because step two
        // builds the document key from it.
        uploadEvidenceRepository.uploadEvidence(body, type, {
            localStorage.putBoolean(StorageKey.UPLOAD_MV_EVIDENCE, true)
            uploadTempData(type)
        }, ::onError)
    }

    /**
     * The document was put under the user's id and its type, which is the key the record names.
     */
    fun uploadTempData(type: String) {
        sendToView { showLoading(true) }
        // The profile supplies the e-mail address and the names written into the record.
        userProfileRepository.getUserProfile(SuccessCallback { user ->
            val profile = user.profile
            // stored is the existing record or null. copy keeps the record's other fields and
            // overwrites only the status, e-mail, key and names. For example, USER_UPID "abc" and
            // type "pdf" give docKey "abc/pdf", and an absent first name becomes null.
            uploadEvidenceRepository.getMVTempData({ stored ->
                val data = (stored ?: UploadEvidenceData()).copy(
                    mvfStatus = PENDING,
                    emailId = profile.email,
                    docKey = "${localStorage.getString(StorageKey.USER_UPID)}/$type",
                    firstName = profile.firstName.takeIf { it.isPresent }?.get(),
                    lastName = profile.lastName.takeIf { it.isPresent }?.get()
                )
                // This callback is shared by the create and update branches, so both mark step two
                // done and start step three.
                val onSaved = {
                    localStorage.putBoolean(StorageKey.UPLOAD_MV_TEMP_DATA, true)
                    updateVerificationMethodToManual()
                }
                // A null record means none exists yet, so one is created; otherwise the existing
                // record is updated.
                if (stored == null) uploadEvidenceRepository.uploadTempData(data, onSaved, ::onError)
                else uploadEvidenceRepository.updateTempData(data, onSaved, ::onError)
            }, ::onError)
        }, ::onError)
    }

    fun updateVerificationMethodToManual() {
        sendToView { showLoading(true) }
        // The request is built with only the verification method set, to manual.
        val request = UserProfileUpdateRequest.Builder().withVerificationMethod(Optional.of(MANUAL)).build()
        // Only true counts as success. Both false and null go to onError with a RuntimeException,
        // which shows the general error rather than the connectivity one.
        userProfileRepository.updateUserProfile(request, { isSuccess ->
            if (isSuccess == true) {
                // Local state changes only after the server accepts the change. The stored method
                // and status then match the pending record written in step two.
                localStorage.putBoolean(StorageKey.UPDATE_VERIFICATION_METHOD, true)
                localStorage.putString(StorageKey.VERIFICATION_METHOD, MANUAL)
                localStorage.putString(StorageKey.MVFSTATUS, PENDING)
                sendToView {
                    showLoading(false)
                    showSuccessPopup()
                }
            } else {
                onError(RuntimeException("The verification method was not changed"))
            }
        }, ::onError)
    }

    /**
     * Shared by every step. The spinner is hidden, and the flag is true only for a
     * NoConnectivityException.
     */
    private fun onError(throwable: Throwable) {
        sendToView {
            showLoading(false)
            showError(throwable is NoConnectivityException)
        }
    }

    fun registerScreenView(screenName: String) {
        // The screen name comes from the caller, because this presenter serves two screens.
        interactionEventFactory.event().view().named(screenName).create().addToBroadcaster(kinesisBroadcaster)
    }

    fun registerTapAction(action: String, buttonText: String, screenName: String) {
        // Logged as a hyperlink tap in the screen the caller names.
        interactionEventFactory.event().buttonTap().tappedOn(action).ofType(ButtonType.HYPERLINK).inScreen(screenName)
            .with(ButtonTap.Optionals(buttonText)).create().addToBroadcaster(kinesisBroadcaster)
    }

    fun registerButtonTap(action: String, buttonText: String) {
        // Always logged as a primary button on the confirmation screen.
        interactionEventFactory.event().buttonTap().tappedOn(action).ofType(ButtonType.PRIMARY_CTA)
            .inScreen(CONFIRMATION_SCREEN).with(ButtonTap.Optionals(buttonText)).create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    fun logScreenButtonTap(action: String, type: ButtonType) {
        // Always logged on the upload screen, with the button type the caller gives and no button
        // text.
        interactionEventFactory.event().buttonTap().tappedOn(action).ofType(type).inScreen(UPLOAD_SCREEN).create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    companion object {
        private const val PENDING = "pending"
        private const val MANUAL = "manual"
        private const val UPLOAD_SCREEN = "verify_with_document"
        private const val CONFIRMATION_SCREEN = "evidence_confirmation"
    }
}
