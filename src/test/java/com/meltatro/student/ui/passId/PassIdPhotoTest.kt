/*
 * The PASS ID photo, through the screens, their presenters and the local backend: the tips lead to
 * three acknowledgements that must all be ticked before the selfie sheet opens; the photo picked
 * or taken there is reviewed against five guidelines and a declaration; a photo with no face, or
 * one that doesn't match the document, goes to the photo error (a mismatch uses up an attempt, and
 * the last one leads to the retry screen), and a matching one is kept before the declaration.
 */
package com.meltatro.student.ui.passId

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.meltatro.backend.Account
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.ui.passId.declaration.TruthfulnessDeclarationActivity
import com.meltatro.student.ui.passId.guidelines.PhotoGuidelinesDialog
import com.meltatro.student.ui.waitUntil
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.Base64Encoder
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Before each test the pass is PENDING with the journey at LIVENESS-CHECKED. Screens are built
 * directly, and their outcomes are read from started intents, local storage and the backend
 * account.
 */
@RunWith(RobolectricTestRunner::class)
class PassIdPhotoTest {

    /**
     * The app's local storage carries the photo between the screens under
     * StorageKey.PASS_USER_PHOTO.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    private lateinit var account: Account

    @Before
    fun scannedPass() {
        setDeviceId()
        account = BackendHarness.signedInUser()
        account.profile.addProperty("pass.status", "PENDING")
        account.profile.addProperty("pass.journey_status", "LIVENESS-CHECKED")
    }

    /**
     * Runs work posted to the main looper, so callbacks from clicks and results have finished
     * before assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Same peek-then-take pattern: waiting leaves the entry in place, and taking it removes it, so
     * a later call waits for a fresh start.
     */
    private fun nextScreen(from: Activity): Intent {
        waitUntil("the next screen") { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    /**
     * Puts a blank square bitmap of the given side into storage as base64 before the review screen
     * is built. The tests pass 128 or 32.
     */
    private fun reviewPhoto(size: Int): PassTakePhotoActivity {
        app.appComponent.localStorage().putString(StorageKey.PASS_USER_PHOTO,
            Base64Encoder.bitmapToBase64(Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)))
        return Robolectric.buildActivity(PassTakePhotoActivity::class.java).setup().get()
    }

    @Test
    fun theTipsAndAllThreeAcknowledgementsLeadToThePhotoPicked() {
        val tips = Robolectric.buildActivity(PassStepThreeActivity::class.java).setup().get()
        // Three taps move through the tips, and the last one starts the acknowledgement screen.
        repeat(3) { tips.click(R.id.button_next_step) }
        assertEquals(PassStepThreeCheckboxActivity::class.java.name, nextScreen(tips).component?.className)

        val activity = Robolectric.buildActivity(PassStepThreeCheckboxActivity::class.java).setup().get()
        val button = activity.findViewById<View>(R.id.step_three_checkbox_button)
        val boxes = listOf(R.id.step_three_checkbox1, R.id.step_three_checkbox2, R.id.step_three_checkbox3)
        // Ticking the first and third boxes still leaves the button off, and the second turns it
        // on. Unticking any box turns it off again, so the second box is ticked once more before
        // going on.
        activity.click(boxes[0])
        activity.click(boxes[2])
        assertFalse(button.isEnabled)
        activity.click(boxes[1])
        assertTrue(button.isEnabled)
        activity.click(boxes[1])
        assertFalse(button.isEnabled)
        activity.click(boxes[1])

        activity.click(R.id.step_three_checkbox_button)
        // The sheet is found by its fragment tag; the cast fails the test if the sheet is missing.
        val sheet = activity.supportFragmentManager.findFragmentByTag("add_photo_dialog_fragment") as DialogFragment
        sheet.requireView().findViewById<View>(R.id.textview_button_add_photo_gallery).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.action)
        val picked = File(activity.cacheDir, "selfie.png")
        // A 300 by 400 PNG in the cache directory stands for the picked image, and its file URI
        // comes back as the result data.
        picked.outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()

        assertEquals(PassTakePhotoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val kept = Base64Encoder.base64ToBitmap(app.appComponent.localStorage().getString(StorageKey.PASS_USER_PHOTO)!!)
        // The picked photo is kept at its own size, 300 by 400, with no rotation.
        assertEquals(300 to 400, kept.width to kept.height)

        // The camera writes its still to the file it is handed; a front-camera still is turned upright.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.click(R.id.step_three_checkbox_button)
        sheet.requireView().findViewById<View>(R.id.textview_button_add_photo_camera).performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PassCameraWithOverLayout::class.java.name, camera.component?.className)
        // The test writes the camera's still itself, to the path the camera intent carries under
        // IMAGE_PATH.
        File(camera.getStringExtra(PassCameraWithOverLayout.IMAGE_PATH)!!).outputStream().use {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
            Intent().putExtra(PassCameraWithOverLayout.CAMERA_FACING, CameraCharacteristics.LENS_FACING_FRONT))
        idle()
        assertEquals(PassTakePhotoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val turned = Base64Encoder.base64ToBitmap(app.appComponent.localStorage().getString(StorageKey.PASS_USER_PHOTO)!!)
        assertEquals(400 to 300, turned.width to turned.height)
    }

    @Test
    fun aMatchingPhotoIsKeptAfterTheGuidelinesAndTheDeclaration() {
        val review = reviewPhoto(128)
        val confirm = review.findViewById<View>(R.id.pass_take_photo_confirm)
        val guidelines = listOf(R.id.review_photo_checkbox1, R.id.review_photo_checkbox2, R.id.review_photo_checkbox3,
            R.id.review_photo_checkbox4, R.id.review_photo_checkbox5)
        // All but the last guideline leaves confirm disabled; the fifth enables it.
        guidelines.dropLast(1).forEach { review.click(it) }
        assertFalse(confirm.isEnabled)
        review.click(guidelines.last())
        assertTrue(confirm.isEnabled)

        // The first confirm press shows the declaration and disables confirm again until the
        // declaration is ticked.
        review.click(R.id.pass_take_photo_confirm)
        val declaration = review.findViewById<CheckBox>(R.id.pass_photo_declaration_check)
        assertTrue(declaration.isShown)
        assertFalse(confirm.isEnabled)
        review.click(R.id.pass_photo_declaration_check)
        assertTrue(confirm.isEnabled)

        // The platform's face detector finds none in a blank photo: the photo error follows.
        review.click(R.id.pass_take_photo_confirm)
        // Read without waiting, once click has idled the main looper.
        val error = shadowOf(review).nextStartedActivity
        assertEquals(PassPhotoFaceErrorActivity::class.java.name, error.component?.className)
        // Defaults to true, so the assertion also fails if the extra is absent; false here marks
        // the no-face case, as against a mismatch.
        assertFalse(error.getBooleanExtra(PassPhotoFaceErrorActivity.FACE_MATCH_ERROR_KEY, true))

        // With a face found, the server matches it with the document and keeps it.
        review.presenter.onConfirmPressed(true, "Confirm")
        // This call passes true to onConfirmPressed instead of running the detector on the blank
        // photo. The server then moves the journey to FACEMATCH-CHECKED and stores an image URL on
        // the pass.
        assertEquals(TruthfulnessDeclarationActivity::class.java.name, nextScreen(review).component?.className)
        assertEquals("FACEMATCH-CHECKED", account.profile.get("pass.journey_status").asString)
        assertNotNull(account.extra.getAsJsonObject("pass").get("pass_profile_image_url").asString)
    }

    @Test
    fun uncheckingTheDeclarationDisablesConfirmAgain() {
        val review = reviewPhoto(128)
        listOf(R.id.review_photo_checkbox1, R.id.review_photo_checkbox2, R.id.review_photo_checkbox3,
            R.id.review_photo_checkbox4, R.id.review_photo_checkbox5).forEach { review.click(it) }
        review.click(R.id.pass_take_photo_confirm)
        review.click(R.id.pass_photo_declaration_check)
        review.click(R.id.pass_photo_declaration_check)
        assertFalse(review.findViewById<View>(R.id.pass_take_photo_confirm).isEnabled)
    }

    @Test
    fun mismatchedPhotosUseUpTheAttemptsUntilOnlyTheRetryScreenIsLeft() {
        // Two attempts: each mismatch uses one, so the first leaves one and the second leaves
        // zero.
        account.extra.addProperty("pass_attempts", 2)
        val review = reviewPhoto(32)
        // Passing true skips the detector, so this 32-pixel photo goes to the server's match
        // check, which sends the mismatch error.
        review.presenter.onConfirmPressed(true, "Confirm")
        val error = nextScreen(review)
        assertEquals(PassPhotoFaceErrorActivity::class.java.name, error.component?.className)
        // Defaults to false, so a missing extra fails here; true marks a mismatch.
        assertTrue(error.getBooleanExtra(PassPhotoFaceErrorActivity.FACE_MATCH_ERROR_KEY, false))

        // Built from the captured intent, so the error screen gets the mismatch extra and shows
        // the match error message.
        val errorScreen = Robolectric.buildActivity(PassPhotoFaceErrorActivity::class.java, error).setup().get()
        assertEquals(errorScreen.getString(R.string.pass_take_selfie_match_error_message),
            errorScreen.findViewById<TextView>(R.id.pass_photo_face_error_message).text.toString())
        // Confirming on the error screen goes back to the acknowledgements for a new photo.
        errorScreen.click(R.id.pass_take_photo_confirm)
        assertEquals(PassStepThreeCheckboxActivity::class.java.name, nextScreen(errorScreen).component?.className)

        // This second mismatch uses the last attempt, so the retry screen opens instead of the
        // error, and the attempts reach 0.
        review.presenter.onConfirmPressed(true, "Confirm")
        val retry = nextScreen(review)
        assertEquals(RetryAttemptActivity::class.java.name, retry.component?.className)
        // Defaults to true, so the extra has to be present and false.
        assertFalse(retry.getBooleanExtra(RetryAttemptActivity.IS_FDE_REJECTED_KEY, true))
        assertEquals(0, account.extra.get("pass_attempts").asInt)
    }

    @Test
    fun theGuidelinesLinkOpensTheGuidelinesDialog() {
        val review = reviewPhoto(128)
        // The warning text must hold exactly one clickable span; single() fails the test on none
        // or more than one. Clicking that span opens the guidelines dialog.
        val warning = review.findViewById<TextView>(R.id.pass_take_photo_warning_message)
        (warning.text as Spanned).getSpans(0, warning.text.length, ClickableSpan::class.java).single().onClick(warning)
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PhotoGuidelinesDialog && dialog.isShowing)
        // The dialog's button closes it.
        dialog.findViewById<View>(R.id.dialog_photo_guidelines_button).performClick()
        assertFalse(dialog.isShowing)
    }
}
