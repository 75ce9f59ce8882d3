/*
 * Runs the selfie step of card production: shows the photo already taken for this card, else the
 * profile photo, else the instructions; a submitted photo is uploaded as the profile image and
 * kept with the card production details before the details are confirmed.
 */
package com.meltatro.student.ui.payment.cardproduction

import android.graphics.Bitmap
import com.meltatro.student.coordinator.onboarding.BuyCardCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.network.models.ApiProfileImageUpload
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.User
import com.meltatro.student.sharedprefs.CardProductionStore
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.utils.MeltatroLogger
import com.meltatro.student.utils.tools.Base64Encoder
import javax.inject.Inject

/**
 * All view updates here go through sendToView with a CardProductionSelfieView receiver, and the
 * card production details are read from and written back to cardProductionStore.
 */
class CardProductionSelfiePresenter @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val logger: MeltatroLogger,
    private val buyCardCoordinator: BuyCardCoordinator,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster,
    private val cardProductionStore: CardProductionStore
) : BasePresenterNew<CardProductionSelfieView>() {

    /**
     * Picks what the selfie step shows. A photo already stored for this card wins, and then the
     * profile is not fetched at all.
     */
    fun loadStoredImage() {
        val details = cardProductionStore.getCardProductionDetails()
        // The card colour is sent first, whichever image source is used after it.
        sendToView { setCardColor(details.color) }
        if (details.photo.isNotBlank()) {
            sendToView { loadSavedImage(details.photo) }
            return
        }
        userProfileRepository.getUserProfile(SuccessCallback<User> { user ->
            val url = user.profile.imageUrl.let { if (it.isPresent) it.get() else null }
            sendToView { if (url.isNullOrBlank()) showSelfieInstructions() else showSelfieImageUrl(url) }
        }, {
            // A failed profile fetch also shows the instructions, so the step can still go on
            // without the profile.
            sendToView { showSelfieInstructions() }
        })
    }

    fun submitCardDetails(photo: Bitmap?) {
        // Without a photo, only a warning is logged. Nothing is uploaded, stored or shown.
        if (photo == null) {
            logger.w(TAG, "No selfie to submit")
            return
        }
        // Encoded once, so the same string is uploaded and later kept as the card's photo.
        // loadStoredImage then shows exactly what was uploaded.
        val base64 = Base64Encoder.bitmapToBase64(photo)
        sendToView { showLoading(true) }
        userProfileRepository.uploadUserProfileImage(ApiProfileImageUpload(base64), { isSuccess ->
            sendToView { showLoading(false) }
            // Only true counts as success. False or null shows the upload error dialog.
            if (isSuccess == true) {
                userProfileRepository.invalidateCache()
                // Copying the stored details changes only the photo, and the save happens before
                // moving to the confirm step.
                cardProductionStore.saveCardProduction(cardProductionStore.getCardProductionDetails().copy(photo = base64))
                buyCardCoordinator.goToConfirmDetailsView()
            } else {
                // False means this is not a connectivity error. The thrown-error path below passes
                // true only for NoConnectivityException.
                sendToView { showUploadErrorDialog(false) }
            }
        }, { throwable ->
            logger.e(TAG, "Selfie upload failed: %s", throwable.message.toString())
            sendToView {
                showLoading(false)
                showUploadErrorDialog(throwable is NoConnectivityException)
            }
        })
    }

    /**
     * The three tap methods share logTap and differ only in the tapped-on name and button type.
     */
    fun registerTakeSelfieEvent(buttonText: String) = logTap("take_selfie", ButtonTap.ButtonType.PRIMARY_CTA, buttonText)

    fun registerRetakeSelfieInteraction(buttonText: String) = logTap("retake_selfie", ButtonTap.ButtonType.SECONDARY_CTA, buttonText)

    fun registerInteractionOnNextPressed(buttonText: String) = logTap("next", ButtonTap.ButtonType.PRIMARY_CTA, buttonText)

    private fun logTap(name: String, type: ButtonTap.ButtonType, buttonText: String) {
        eventFactory.event().buttonTap().tappedOn(name).ofType(type).inScreen(SCREEN)
            .with(ButtonTap.Optionals(buttonName = buttonText)).create().addToBroadcaster(broadcaster)
    }

    /**
     * The back tap carries no button name, unlike the taps logged through logTap.
     */
    fun registerInteractionOnBackPressed() {
        eventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN).create().addToBroadcaster(broadcaster)
    }

    /**
     * The events above are only handed to the broadcaster with addToBroadcaster. broadcast() is
     * called only from this method.
     */
    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    companion object {
        private const val TAG = "CardProductionSelfiePresenter"
        private const val SCREEN = "card_production_selfie"
    }
}
