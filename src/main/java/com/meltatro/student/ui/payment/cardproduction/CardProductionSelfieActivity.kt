/*
 * Runs the selfie step of card production: it shows instructions, opens a photo bottom dialog to
 * take or pick a picture, runs face detection on the result, and switches between a confirmation
 * layout and an error layout. The presenter drives the screen through the view callbacks
 * (showSelfieInstructions, loadSavedImage, showSelfieImageUrl, setBitmap, removeBitmap).
 * imageBitmap and isImageSet are written only by setBitmap and removeBitmap, and submitCardDetails
 * reads them before passing a copy of the bitmap to the presenter. Injection must happen before
 * presenter.onAttach, and onAttach must come before loadStoredImage so the presenter has a view to
 * call back.
 */
package com.meltatro.student.ui.payment.cardproduction

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityCardProductionSelfieBinding
import com.meltatro.student.utils.MeltatroLogger
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.helper.PicassoHelper
import com.meltatro.student.utils.tools.Base64Encoder
import com.meltatro.student.utils.ui.PhotoBottomDialogFragment
import com.meltatro.student.utils.ui.dialog.DialogFactory
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject

class CardProductionSelfieActivity : AppCompatActivity(),
    CardProductionSelfieView,
    ActivityCompat.OnRequestPermissionsResultCallback,
    PhotoBottomDialogFragment.PhotoBottomDialogListener {
    @Inject
    lateinit var presenter: CardProductionSelfiePresenter

    @Inject
    lateinit var navigator: UserNavigator

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var logger: MeltatroLogger

    private lateinit var addPhotoBottomDialogFragment: PhotoBottomDialogFragment

    private lateinit var binding: ActivityCardProductionSelfieBinding

    /**
     * Records the back interaction and sets the slide-out animation. It then disables itself
     * before dispatching back again, so the dispatcher runs the default back handling instead of
     * calling this callback again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.registerInteractionOnBackPressed()
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Set together with isImageSet in setBitmap and cleared together in removeBitmap, so the two
     * normally agree.
     */
    private var imageBitmap: Bitmap? = null

    private var isImageSet: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardProductionSelfieBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as App).paymentComponent.inject(this)
        setToolbar(this, R.string.card_production_selfie_activity_title)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // One dialog instance is reused for take, retake and the upload-retry action.
        addPhotoBottomDialogFragment = PhotoBottomDialogFragment()
        // The presenter and navigator are lateinit and only become usable after the component
        // injection above; calling them earlier would throw.
        presenter.onAttach(this)
        navigator.attachActivity(this)
        loadListeners()
        presenter.loadStoredImage()
    }

    private fun loadListeners() {
        binding.buttonTakeASelfie.setOnClickListener {
            showTakePictureOptionsBottomDialog()
            val interactionText =
                getString(R.string.card_production_selfie_text)
            presenter.registerTakeSelfieEvent(interactionText)
        }

        binding.buttonRetakeSelfie.setOnClickListener {
            onRetakeSelfie()
        }

        binding.buttonRetakeSelfieError.setOnClickListener {
            onRetakeSelfie()
        }

        binding.buttonUseImage.setOnClickListener {
            submitCardDetails()
            val interactionText =
                getString(R.string.card_production_use_image)
            presenter.registerInteractionOnNextPressed(interactionText)
        }

        // Does the same as buttonUseImage; the two differ only in the interaction text they
        // record.
        binding.buttonSelfieNext.setOnClickListener {
            submitCardDetails()
            val interactionText =
                getString(R.string.home_address_positive_button_text)
            presenter.registerInteractionOnNextPressed(interactionText)
        }
    }

    private fun onRetakeSelfie() {
        showTakePictureOptionsBottomDialog()
        val interactionText = getString(R.string.card_production_retake_selfie)
        presenter.registerRetakeSelfieInteraction(interactionText)
    }

    private fun showTakePictureOptionsBottomDialog() {
        // The listener is set again before every show so that dialog results reach setBitmap and
        // removeBitmap here. Because the dialog is not cancelable, it closes only through those
        // callbacks.
        addPhotoBottomDialogFragment.setCustomObjectListener(this)
        addPhotoBottomDialogFragment.setCancelable(false)
        addPhotoBottomDialogFragment.show(
            supportFragmentManager,
            "add_photo_dialog_fragment"
        )
    }

    /**
     * The match is exact and case-sensitive. "GOLD" and "RED" get their own drawables, and any
     * other value, for example "gold", falls back to the black card image.
     */
    override fun setCardColor(string: String) {
        if (string == "GOLD") {
            binding.selfieInstructions.imageCardProductionSelectedCard.setImageResource(R.drawable.pro_card_example_gold)
        } else if (string == "RED") {
            binding.selfieInstructions.imageCardProductionSelectedCard.setImageResource(R.drawable.apprentince_card)
        } else {
            binding.selfieInstructions.imageCardProductionSelectedCard.setImageResource(R.drawable.smart_card_example_black)
        }
    }

    /**
     * A connectivity error picks the no-internet message; any other failure shows the generic
     * connection subtitle. The retry action reopens the photo dialog with the same setup as
     * showTakePictureOptionsBottomDialog.
     */
    override fun showUploadErrorDialog(isConnectivityError: Boolean) {
        val title = if (isConnectivityError) {
            R.string.error_no_internet_message
        } else {
            R.string.error_connection_subtitle
        }

        val dialog = DialogFactory.createRetryDialog(this,
            title,
            {
                addPhotoBottomDialogFragment.setCustomObjectListener(this)
                addPhotoBottomDialogFragment.setCancelable(false)
                addPhotoBottomDialogFragment.show(
                    supportFragmentManager,
                    "add_photo_dialog_fragment"
                )
            },
            null
        )

        dialog.show()
    }

    override fun onStop() {
        // Asks the presenter to broadcast its events every time the activity stops, before the
        // framework's own stop handling.
        presenter.broadcastEvents()
        super.onStop()
    }

    override fun onDestroy() {
        presenter.onDettach()
        navigator.detachActivity(this)
        // Cancels any pending Picasso load so its callbacks do not run against a destroyed view.
        PicassoHelper.cancelRequest()
        super.onDestroy()
    }

    override fun showSelfieInstructions() {
        val text = getString(R.string.card_production_selfie_text_step1_1)
        val ss1 = SpannableString(text)
        // The span covers characters 0 to 26, so the localized string must be at least 26
        // characters long or setSpan throws.
        // A span with a font file needs API 28; earlier versions show the text unstyled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ss1.setSpan(TypefaceSpan(ResourcesCompat.getFont(this, R.font.futura_pt_medium)!!), 0, 26, 0)
        }

        binding.selfieInstructions.apply {
            textviewFaceDetectionMessage.text = ss1
            setVisible(root, true)
        }

        setVisible(binding.buttonTakeASelfie, true)
    }

    override fun showLoading(show: Boolean) {
        setVisible(binding.progressbarSubmitCard, show)
    }

    override fun showSelfieImageUrl(url: String) {
        // The spinner is hidden again in both the success and the error callback. A null bitmap
        // leaves the screen unchanged apart from the hidden spinner.
        setVisible(binding.progressbarSubmitCard, true)

        PicassoHelper.convertUrlIntoBitmapImg(
            url,
            { bitmap ->
                setVisible(binding.progressbarSubmitCard, false)
                if (bitmap != null) {
                    val validFaceDetection = PhotoBottomDialogFragment.checkIfPictureContainsHumanFaceOrNot(
                        applicationContext,
                        bitmap
                    )
                    setBitmap(
                        bitmap,
                        validFaceDetection,
                        false
                    )
                }
            },
            {
                setVisible(binding.progressbarSubmitCard, false)
                logger.e(javaClass.simpleName, "Picasso error.")
            }
        )
    }

    /**
     * Decodes the stored Base64 photo and face-checks it. Any decoding or detection exception is
     * logged, and the screen falls back to the instructions. The last setBitmap argument is false
     * because no dialog is open here.
     */
    override fun loadSavedImage(photo: String) {
        try {
            val bitmap = Base64Encoder.base64ToBitmap(photo)

            val validFaceDetection = PhotoBottomDialogFragment.checkIfPictureContainsHumanFaceOrNot(
                applicationContext,
                bitmap
            )
            setBitmap(
                bitmap,
                validFaceDetection,
                false
            )
        } catch (e: Exception) {
            logger.e(javaClass.simpleName, "Bad 64 bitmap", e)
            showSelfieInstructions()
        }
    }

    /**
     * Hides the instructions and the take button, then splits on face detection. If isValidFace is
     * false, the error image, error view and error buttons are shown and the confirmation text and
     * normal buttons are hidden; if it is true, the reverse. The dialog is dismissed only when the
     * picture came from it.
     */
    override fun setBitmap(photoBitmap: Bitmap, isValidFace: Boolean, isCmgFromPhotoBottomDialog: Boolean) {
        imageBitmap = photoBitmap
        isImageSet = true

        binding.imageCardProduction.setImageBitmap(photoBitmap)

        if (isCmgFromPhotoBottomDialog) {
            addPhotoBottomDialogFragment.dismiss()
        }

        setVisible(binding.selfieInstructions.root, false)
        setVisible(binding.buttonTakeASelfie, false)
        setVisible(binding.imageCardProductionError, !isValidFace)
        setVisible(binding.selfieErrorView.root, !isValidFace)
        setVisible(binding.errorButtonLayout, !isValidFace)
        setVisible(binding.buttonLayout, isValidFace)
        setVisible(binding.textviewConfirmationMessage, isValidFace)
    }

    /**
     * Clears the image state and closes the dialog but leaves the current layouts visible.
     */
    override fun removeBitmap() {
        isImageSet = false
        imageBitmap = null
        binding.imageCardProduction.setImageDrawable(null)
        addPhotoBottomDialogFragment.dismiss()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // The activity receives permission results, so it forwards them to the dialog fragment,
        // which requested them.
        addPhotoBottomDialogFragment.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    private fun submitCardDetails() {
        // If user didn't set image
        if (!isImageSet && imageBitmap == null) {
            Toast.makeText(this, "Click Selfie to Submit.", Toast.LENGTH_SHORT)
                .show()
            return
        }

        // Copy the image
        val imageCopy = imageBitmap?.copy(imageBitmap?.config, true)

        // The copy is made mutable (true flag), so the presenter gets a bitmap separate from the
        // one shown in imageCardProduction.
        presenter.submitCardDetails(imageCopy)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context so ViewPump's inflation interceptors apply to every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
}
