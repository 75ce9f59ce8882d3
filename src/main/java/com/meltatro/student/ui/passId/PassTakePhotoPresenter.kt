/*
 * Runs the review of the photo for the PASS ID card, kept as base64 in LocalStorage by the step
 * before. A photo without a human face goes to the photo error screen. Otherwise the server checks
 * it against the face in the scanned document: a match is uploaded as the card photo and reported
 * (FACEMATCH-CHECKED) before the truthfulness declaration; a mismatch goes to the face-match error
 * screen while attempts remain, and to the retry screen once they have run out.
 */
package com.meltatro.student.ui.passId

import android.graphics.Bitmap
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.PassIdRepository
import com.meltatro.student.repos.RetryAttemptsRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.PassIdJourneyStatus
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.Base64Encoder
import javax.inject.Inject

class PassTakePhotoPresenter @Inject constructor(
    private val passIdRepository: PassIdRepository,
    private val retryAttemptsRepository: RetryAttemptsRepository,
    private val userProfileRepository: UserProfileRepository,
    private val passIDNavigator: PassIDNavigator,
    private val localStorage: LocalStorage,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster
) : BasePresenterNew<PassTakePhotoView>() {

    /**
     * Read again from LocalStorage on every access rather than cached, so loadPhoto,
     * checkFaceMatch and uploadPhoto all use whatever is stored at that moment; a missing key
     * yields an empty string instead of null.
     */
    private val photo: String
        get() = localStorage.getString(StorageKey.PASS_USER_PHOTO).orEmpty()

    fun loadPhoto(): Bitmap = Base64Encoder.base64ToBitmap(photo)

    /**
     * Always logged under the review screen name, because it passes false for the declaration
     * stage.
     */
    fun onChecksApproved(buttonText: String) = logTap("confirm_guidelines", ButtonTap.ButtonType.PRIMARY_CTA, buttonText, false)

    fun onRetakePressed(buttonText: String, isDeclarationStage: Boolean) =
        logTap("retake", ButtonTap.ButtonType.SECONDARY_CTA, buttonText, isDeclarationStage)

    fun onConfirmPressed(isHumanFace: Boolean, buttonText: String) {
        // The tap is always logged under the declaration screen name, before the face check
        // branches.
        logTap("confirm_photo", ButtonTap.ButtonType.PRIMARY_CTA, buttonText, true)
        if (!isHumanFace) {
            // Passes false, while onFaceMismatch reaches the same screen with true when attempts
            // remain.
            passIDNavigator.goToPassPhotoFaceError(false)
        } else {
            checkFaceMatch()
        }
    }

    /**
     * Also the retry action of every error in the match, upload and status chain, so a retry
     * starts over with a new face check.
     */
    private fun checkFaceMatch() {
        sendToView {
            showErrorView(false)
            showContent(false)
            showLoading(true)
        }
        // The error callback's second argument is ignored; only the throwable decides the message.
        passIdRepository.checkFaceMatch(photo, { isMatch ->
            if (isMatch) uploadPhoto() else onFaceMismatch()
        }, { throwable, _ -> showError(throwable, ::checkFaceMatch) })
    }

    private fun uploadPhoto() {
        passIdRepository.uploadPhoto(photo, {
            // The same FACEMATCH_CHECKED value is passed as both status arguments.
            val status = PassIdJourneyStatus.FACEMATCH_CHECKED.passIDJourneyStatus
            passIdRepository.updatePassIdStatus(status, status, {
                // Runs only after both the upload and the status update succeed; the profile cache
                // is invalidated before navigating to the declaration.
                userProfileRepository.invalidateCache()
                showContent()
                passIDNavigator.gotoPassTruthfulnessDeclaration()
            }, { throwable, _ -> showError(throwable, ::checkFaceMatch) })
        }, { throwable, _ -> showError(throwable, ::checkFaceMatch) })
    }

    private fun onFaceMismatch() {
        retryAttemptsRepository.getRetryAttempts({ attempts ->
            showContent()
            // For example, 2 attempts left opens the face error screen; 0 (or any value below 1)
            // opens the retry screen.
            if (attempts > 0) passIDNavigator.goToPassPhotoFaceError(true) else passIDNavigator.gotoPassRetry()
        }, { throwable -> showError(throwable, ::checkFaceMatch) })
    }

    /**
     * Only the success paths call this; on error, showError hides the loading indicator but leaves
     * the content hidden.
     */
    private fun showContent() = sendToView {
        showLoading(false)
        showContent(true)
    }

    private fun showError(throwable: Throwable, retry: () -> Unit) = sendToView {
        showLoading(false)
        showErrorView(true)
        // True only for NoConnectivityException; any other failure gets the non-network message.
        setErrorMessage(throwable is NoConnectivityException)
        setRetryButtonListener(retry)
    }

    fun registerScreenView(isDeclarationStage: Boolean) {
        // The screen name follows the stage, so the same view event is recorded under either the
        // declaration or the review name.
        eventFactory.event().view().named(screen(isDeclarationStage)).create().addToBroadcaster(broadcaster)
    }

    fun submitInteractionOnBackPressed(isDeclarationStage: Boolean) {
        eventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK)
            .inScreen(screen(isDeclarationStage)).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        // Events only queued by addToBroadcaster are sent here, in one batch.
        broadcaster.broadcast()
    }

    private fun logTap(name: String, type: ButtonTap.ButtonType, buttonText: String, isDeclarationStage: Boolean) {
        eventFactory.event().buttonTap().tappedOn(name).ofType(type).inScreen(screen(isDeclarationStage))
            .with(ButtonTap.Optionals(buttonName = buttonText)).create().addToBroadcaster(broadcaster)
    }

    /**
     * For example, true gives pass_id_passport_photo_declaration and false gives
     * pass_id_passport_photo_review.
     */
    private fun screen(isDeclarationStage: Boolean) =
        if (isDeclarationStage) "pass_id_passport_photo_declaration" else "pass_id_passport_photo_review"
}
