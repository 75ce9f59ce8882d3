/*
 * Lets the user explain what is wrong with the scanned details before continuing. Continue saves
 * the OCR data with true and either the trimmed comment or null, hides the keyboard, logs the tap
 * and starts the upload. Back saves with false and no comment, logs the back press, then lets the
 * default back handling run. Loading, error and content views are toggled by the presenter through
 * the base class's view contract.
 */
package com.meltatro.student.ui.passId.confirmdetails

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.meltatro.student.R
import com.meltatro.student.databinding.ActivityPassConfirmDetailsCommentBinding
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.extensions.showKeyboard

class PassConfirmDetailsCommentActivity : PassConfirmDetailsBaseActivity() {

    private lateinit var binding: ActivityPassConfirmDetailsCommentBinding

    override val screenName: String = "pass_confirm_detail_add_comment"

    override fun setContentViewAndToolbar(): View {
        binding = ActivityPassConfirmDetailsCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this, getString(R.string.pass_confirm_details_comment_title))
        // The callback is a property set at construction, so it already exists when onCreate
        // reaches this line. Passing this as owner ties its registration to the activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        return binding.root
    }

    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Leaving by back saves the data with false and no comment before the screen closes.
            presenter.saveOcrData(false, null)
            presenter.registerOnBackPress()
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            // Disable this callback so the dispatcher falls through to the default back handling
            isEnabled = false
            // Since this callback is now disabled, dispatching again reaches the default handler,
            // which finishes the activity.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun loadUi() {
        binding.btnPassConfirmDetailsCommentConfirm.setOnClickListener {
            val text = binding.etPassConfirmDetailsCommentMsg.text
            // Null or whitespace-only input is saved as null. Otherwise the text is trimmed, for
            // example "  wrong surname " becomes "wrong surname".
            if (text.isNullOrBlank()) presenter.saveOcrData(true, null)
            else presenter.saveOcrData(true, text.toString().trim())
            binding.btnPassConfirmDetailsCommentConfirm.showKeyboard(false)
            presenter.registerButtonTap(binding.btnPassConfirmDetailsCommentConfirm.text.toString(), "continue")
            presenter.onPhotoUploaded()
        }
    }

    override fun setNudgeErrorUi() {
        // Retrying from the error view repeats only the upload, not the save or the tap logging.
        binding.passConfirmDetailsCommentError.setOnClickListener {
            presenter.onPhotoUploaded()
        }
    }

    override fun showLoading(show: Boolean) {
        binding.rlPassConfirmDetailsCommentProgress.setVisible(show)
    }

    override fun showErrorView(show: Boolean) {
        binding.passConfirmDetailsCommentError.setVisible(show)
    }

    override fun showContent(show: Boolean) {
        binding.passConfirmDetailsCommentContent.setVisible(show)
    }

    /**
     * The error view's message is chosen by the presenter's isNetworkError flag, the same way as
     * on the confirm screen.
     */
    override fun setErrorMessage(isNetworkError: Boolean) {
        binding.passConfirmDetailsCommentError.setMessage(
            if (isNetworkError) R.string.error_no_internet_message else R.string.error_connection_subtitle
        )
    }

}
