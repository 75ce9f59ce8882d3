/*
 * Shows the screen for a rejected pass ID selfie. A boolean intent extra picks either the
 * face-match error text or the general photo error text, and an analytics screen name to match.
 * The photo comes from the presenter. Back and retake taps are passed to the presenter along with
 * the same flag. The navigator is attached in onCreate and detached in onDestroy, and onDestroy
 * also asks the presenter to broadcast its events.
 */
package com.meltatro.student.ui.passId

import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.databinding.ActivityPassPhotoFaceErrorBinding
import javax.inject.Inject

class PassPhotoFaceErrorActivity : AppCompatActivity() {
    companion object {
        const val FACE_MATCH_ERROR_KEY = "face_match_error"
    }

    @Inject
    lateinit var presenter: PassPhotoFaceErrorPresenter

    @Inject
    lateinit var navigator: PassIDNavigator

    private var isFaceMatchError: Boolean = false
    private lateinit var photo: Bitmap
    /**
     * The callback is enabled from the start, so system back goes to the presenter instead of the
     * default finish.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.submitInteractionOnBackPressed(isFaceMatchError)
        }
    }
    private lateinit var binding: ActivityPassPhotoFaceErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityPassPhotoFaceErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // With no extras or no key, the flag stays false and the general error text is shown.
        intent?.extras?.let {
            isFaceMatchError = it.getBoolean(FACE_MATCH_ERROR_KEY, false)
        }

        navigator.attachActivity(this)

        // This must run before loadUi, which reads the lateinit photo and would throw if it were
        // unset.
        loadUserPhoto()
        loadUi()
    }

    override fun onDestroy() {
        navigator.detachActivity(this)
        presenter.broadcastEvents()
        super.onDestroy()
    }

    private fun loadUserPhoto() {
        photo = presenter.loadPhoto()
    }

    private fun loadUi() {
        if (isFaceMatchError) {
            binding.passPhotoFaceErrorMessage.text =
                    getString(R.string.pass_take_selfie_match_error_message)
            binding.passPhotoFaceErrorReasons.text =
                    getString(
                        R.string.pass_take_selfie_match_error_warning
                    )
        } else {
            binding.passPhotoFaceErrorMessage.text =
                    getString(R.string.pass_take_selfie_error_message)
            binding.passPhotoFaceErrorReasons.text =
                    getString(R.string.pass_take_selfie_error_reasons)
        }

        // For example, a true flag registers "pass_id_passport_photo_gb_check_reject".
        val screenName = if (isFaceMatchError) {
            "pass_id_passport_photo_gb_check_reject"
        } else {
            "pass_id_passport_photo_aws_check_reject"
        }

        presenter.registerScreenView(screenName)

        binding.passPhotoFaceErrorImage.setImageBitmap(photo)

        binding.passTakePhotoConfirm.setOnClickListener {
            presenter.onRetakePressed(isFaceMatchError)
        }
    }
}
