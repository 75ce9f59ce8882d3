/*
 * Shows the photo the presenter supplies and takes the user through two confirmation stages before
 * submitting it: five guideline checkboxes first, then a single declaration checkbox. The
 * guidelinesConfirmed flag is shared by the confirm button handler and the back callback. Confirm
 * moves the screen from stage one to stage two, and back moves it from stage two to stage one. The
 * presenter is attached in onStart and detached in onDestroy, and each stage change is reported
 * through registerScreenView.
 */
package com.meltatro.student.ui.passId

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.databinding.ActivityPassTakePhotoBinding
import com.meltatro.student.ui.passId.guidelines.PhotoGuidelinesDialog
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.PhotoBottomDialogFragment
import javax.inject.Inject

class PassTakePhotoActivity : AppCompatActivity(), PassTakePhotoView {

    @Inject
    lateinit var presenter: PassTakePhotoPresenter

    @Inject
    lateinit var navigator: PassIDNavigator

    private lateinit var photo: Bitmap

    private lateinit var binding: ActivityPassTakePhotoBinding

    private var guidelinesConfirmed = false

    /**
     * In stage two, back returns to the checkbox stage instead of leaving the screen. In stage
     * one, the callback disables itself before re-dispatching so the default back handling runs;
     * otherwise the dispatcher would call this same callback again.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.submitInteractionOnBackPressed(guidelinesConfirmed)
            if (guidelinesConfirmed) {
                guidelinesConfirmed = false
                binding.passPhotoCheckboxesLayout.root.visibility = View.VISIBLE
                binding.passPhotoFinalCheckboxLayout.root.visibility = View.INVISIBLE
                binding.passPhotoFinalCheckboxLayout.passPhotoDeclarationCheck.isChecked = false
                // The five guideline boxes stay checked when going back, so confirm can be pressed
                // again straight away.
                binding.passTakePhotoConfirm.isEnabled = true
                presenter.registerScreenView(guidelinesConfirmed)
            } else {
                overridePendingTransition(R.anim.left_in, R.anim.right_out)
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPassTakePhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        navigator.attachActivity(this)
        // This must run before loadUi, which reads the lateinit photo field.
        loadUserPhoto()
        loadUi()
    }

    override fun onStart() {
        super.onStart()
        presenter.onAttach(this)
        presenter.registerScreenView(guidelinesConfirmed)
    }

    override fun onDestroy() {
        presenter.broadcastEvents()
        navigator.detachActivity(this)
        presenter.onDettach()
        super.onDestroy()
    }

    private fun loadUserPhoto() {
        photo = presenter.loadPhoto()
    }

    private fun loadUi() {
        binding.passTakePhotoImage.setImageBitmap(photo)

        binding.passTakePhotoRetake.setOnClickListener {
            // The button label and current stage are passed to the presenter before finish closes
            // this screen.
            presenter.onRetakePressed(binding.passTakePhotoRetake.text.toString(), guidelinesConfirmed)
            finish()
        }

        binding.passTakePhotoConfirm.setOnClickListener {
            handleConfirmGuidelines()
        }

        val textClickable: SpannableString = SpannableString(getString(R.string.review_photo_warning_message))
        val linkToClick: String = getString(R.string.review_photo_warning_message_link)
        // The link text must occur inside the message, because indexOf returns -1 when it is
        // absent. For example, with the message "Read the photo guidelines" and the link "photo
        // guidelines", the span covers 9 to 25.
        val spanStartIndex: Int = textClickable.indexOf(linkToClick)
        textClickable.setSpan(
                OpenDialogClickableSpan(this),
                spanStartIndex,
                spanStartIndex + linkToClick.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.passPhotoCheckboxesLayout.passTakePhotoWarningMessage.text = textClickable
        binding.passPhotoCheckboxesLayout.passTakePhotoWarningMessage.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps the tapped link from showing a coloured background.
        binding.passPhotoCheckboxesLayout.passTakePhotoWarningMessage.highlightColor = Color.TRANSPARENT
        binding.passPhotoCheckboxesLayout.passTakePhotoWarningMessage.setLinkTextColor(getColor(R.color.app_base_grey_1))

        // All six boxes share one listener, so the enabled state of confirm is recomputed from
        // every box on any change.
        val checkBoxList: Array<CheckBox> = arrayOf(
                binding.passPhotoCheckboxesLayout.reviewPhotoCheckbox1,
                binding.passPhotoCheckboxesLayout.reviewPhotoCheckbox2,
                binding.passPhotoCheckboxesLayout.reviewPhotoCheckbox3,
                binding.passPhotoCheckboxesLayout.reviewPhotoCheckbox4,
                binding.passPhotoCheckboxesLayout.reviewPhotoCheckbox5,
                binding.passPhotoFinalCheckboxLayout.passPhotoDeclarationCheck
        )
        checkBoxList.forEach {
            it.setOnCheckedChangeListener { _, _ ->
                setButtonEnabled()
            }
        }
    }

    private fun setButtonEnabled() {
        // In the declaration stage confirm is enabled only when the declaration is checked; in
        // the guideline stage only when all five guideline boxes are checked.
        binding.passTakePhotoConfirm.isEnabled = if (guidelinesConfirmed) binding.passPhotoFinalCheckboxLayout.passPhotoDeclarationCheck.isChecked
                else (binding.passPhotoCheckboxesLayout.reviewPhotoCheckbox1.isChecked &&
                binding.passPhotoCheckboxesLayout.reviewPhotoCheckbox2.isChecked &&
                binding.passPhotoCheckboxesLayout.reviewPhotoCheckbox3.isChecked &&
                binding.passPhotoCheckboxesLayout.reviewPhotoCheckbox4.isChecked &&
                binding.passPhotoCheckboxesLayout.reviewPhotoCheckbox5.isChecked)
    }

    // First press shows the final declaration step; second press submits the photo
    private fun handleConfirmGuidelines() {
        // This is the first press. It switches to the declaration stage and does not submit
        // anything.
        if (!guidelinesConfirmed) {
            guidelinesConfirmed = true

            binding.passPhotoFinalCheckboxLayout.passPhotoDeclarationCheck.isChecked = false
            binding.passPhotoCheckboxesLayout.root.visibility = View.INVISIBLE
            // This follows the uncheck above on purpose. Unchecking can fire setButtonEnabled,
            // so confirm is disabled explicitly after it.
            binding.passTakePhotoConfirm.isEnabled = false

            binding.passPhotoFinalCheckboxLayout.root.visibility = View.VISIBLE

            presenter.onChecksApproved(binding.passTakePhotoConfirm.text.toString())
            presenter.registerScreenView(guidelinesConfirmed)
        } else {
            // The face check runs synchronously on the loaded bitmap. Its result and the button
            // label go to the presenter, which decides what happens next.
            val isPictureOfHumanFace = PhotoBottomDialogFragment.checkIfPictureContainsHumanFaceOrNot(this, photo)
            presenter.onConfirmPressed(isPictureOfHumanFace, binding.passTakePhotoConfirm.text.toString())
        }
    }

    override fun showLoading(show: Boolean) {
        binding.passTakePhotoProgress setVisible show
    }

    override fun showErrorView(show: Boolean) {
        binding.passTakePhotoError setVisible show
    }

    override fun showContent(show: Boolean) {
        binding.passTakePhotoContent setVisible show
    }

    /**
     * A network error shows the no-internet message, and any other error shows the generic
     * connection subtitle.
     */
    override fun setErrorMessage(isNetworkError: Boolean) {
        binding.passTakePhotoError.apply {
            setMessage(if (isNetworkError) R.string.error_no_internet_message else R.string.error_connection_subtitle)
        }
    }

    override fun setRetryButtonListener(listener: () -> Unit) {
        // The whole error view acts as the retry target.
        binding.passTakePhotoError.setOnClickListener{ listener.invoke() }
    }

    /**
     * The span keeps the activity so the guidelines dialog has a context to open in when the link
     * is tapped.
     */
    private class OpenDialogClickableSpan(private val activity: Activity) : ClickableSpan() {
        override fun onClick(widget: View) = PhotoGuidelinesDialog(activity).show()
    }
}
