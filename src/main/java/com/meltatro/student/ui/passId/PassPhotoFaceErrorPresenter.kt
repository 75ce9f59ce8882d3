/*
 * Runs the screen for a PASS ID photo that was turned down, either for showing no face or for not
 * matching the face in the scanned document: it shows the photo kept in LocalStorage, and retaking
 * goes back to taking a photo. Analytics name the screen after the kind of error.
 */
package com.meltatro.student.ui.passId

import android.graphics.Bitmap
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.Base64Encoder
import javax.inject.Inject

class PassPhotoFaceErrorPresenter @Inject constructor(
    private val passIDNavigator: PassIDNavigator,
    private val localStorage: LocalStorage,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster
) {

    fun loadPhoto(): Bitmap = Base64Encoder.base64ToBitmap(localStorage.getString(StorageKey.PASS_USER_PHOTO).orEmpty())

    fun onRetakePressed(isFaceMatchError: Boolean) {
        logTap("retake", ButtonTap.ButtonType.PRIMARY_CTA, isFaceMatchError)
        passIDNavigator.goToPassIdStepThreeCheckbox()
    }

    fun registerScreenView(screenName: String) {
        eventFactory.event().view().named(screenName).create().addToBroadcaster(broadcaster)
    }

    fun submitInteractionOnBackPressed(isFaceMatchError: Boolean) =
        logTap("go_back", ButtonTap.ButtonType.BACK, isFaceMatchError)

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    private fun logTap(name: String, type: ButtonTap.ButtonType, isFaceMatchError: Boolean) {
        val screen = if (isFaceMatchError) "pass_id_passport_photo_gb_check_reject" else "pass_id_passport_photo_aws_check_reject"
        eventFactory.event().buttonTap().tappedOn(name).ofType(type).inScreen(screen).create().addToBroadcaster(broadcaster)
    }
}
