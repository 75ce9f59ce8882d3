/*
 * Runs the pass-ID step where the user ticks three acknowledgement checkboxes before taking a
 * selfie. The start button is enabled only after all three boxes are checked. Tapping it logs a
 * button-tap event and opens a bottom-sheet selfie dialog. When the dialog hands back a bitmap
 * through the listener callback, the photo is saved as a Base64 string in local storage and the
 * navigator moves on. Analytics events are queued on the broadcaster throughout the screen's life
 * and sent in onDestroy, and the navigator stays attached from onCreate to onDestroy.
 */
package com.meltatro.student.ui.passId

import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.databinding.ActivityPassStepThreeCheckboxBinding
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.Base64Encoder
import com.meltatro.student.utils.ui.PassSelfieBottomDialogFragment
import com.meltatro.student.utils.ui.PassSelfieBottomDialogListener
import javax.inject.Inject

class PassStepThreeCheckboxActivity : AppCompatActivity(), PassSelfieBottomDialogListener {

    @Inject lateinit var navigator: PassIDNavigator
    @Inject lateinit var eventFactory: InteractionEventFactory
    @Inject lateinit var broadcaster: KinesisBroadcaster
    @Inject lateinit var localStorage: LocalStorage

    private lateinit var binding: ActivityPassStepThreeCheckboxBinding

    private var addPhotoBottomDialogFragment = PassSelfieBottomDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPassStepThreeCheckboxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(R.string.pass_step_three_activity_title)

        // Attaching lets the navigator open the next screen from this activity; it is undone by
        // detachActivity in onDestroy.
        navigator.attachActivity(this@PassStepThreeCheckboxActivity)

        initView()
    }

    private fun initView() {
        binding.stepThreeCheckboxButton.setOnClickListener {
            registerButtonClick()
            showUploadDocumentOptionsDialog()
        }
        binding.stepThreeCheckbox1.setOnClickListener { setButtonEnabled() }
        binding.stepThreeCheckbox2.setOnClickListener { setButtonEnabled() }
        binding.stepThreeCheckbox3.setOnClickListener { setButtonEnabled() }
    }

    // The button is only enabled once all three checkboxes are ticked
    private fun setButtonEnabled() {
        binding.stepThreeCheckboxButton.isEnabled =
            binding.stepThreeCheckbox1.isChecked && binding.stepThreeCheckbox2.isChecked && binding.stepThreeCheckbox3.isChecked
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, so a screen-view event is queued every time the screen returns to
        // the foreground, not only on first creation.
        registerScreenView()
    }

    override fun onDestroy() {
        navigator.detachActivity(this@PassStepThreeCheckboxActivity)
        // Sends the events queued by registerScreenView and registerButtonClick; anything queued
        // before this point is delivered once, when the activity is destroyed.
        broadcaster.broadcast()
        super.onDestroy()
    }

    private fun registerButtonClick() {
        // The event records the button's current label as its optional text, and it is only queued
        // here, not sent.
        eventFactory.event().buttonTap().tappedOn("start_photo").ofType(
            ButtonTap.ButtonType.PRIMARY_CTA).inScreen(
            "pass_id_ramifications_checkboxes").with(
            ButtonTap.Optionals(binding.stepThreeCheckboxButton.text.toString())).create().addToBroadcaster(
            broadcaster)
    }

    private fun registerScreenView() {
        eventFactory.event().view().named("pass_id_ramifications_checkboxes").create().addToBroadcaster(broadcaster)
    }

    private fun showUploadDocumentOptionsDialog() {
        // The same fragment instance is reused on every tap, and the listener is set again each
        // time so setBitmap calls reach this activity.
        addPhotoBottomDialogFragment.setCustomObjectListener(this)
        // Because the dialog is not cancelable, back presses and outside taps do not dismiss it.
        addPhotoBottomDialogFragment.isCancelable = false
        addPhotoBottomDialogFragment.show(supportFragmentManager, "add_photo_dialog_fragment")
    }

    override fun setBitmap(photoBitmap: Bitmap) {
        // The photo is encoded and stored under PASS_USER_PHOTO before navigation, so it is saved
        // before goToPassTakePhoto runs.
        localStorage.putString(StorageKey.PASS_USER_PHOTO, Base64Encoder.bitmapToBase64(photoBitmap))
        navigator.goToPassTakePhoto()
    }
}
