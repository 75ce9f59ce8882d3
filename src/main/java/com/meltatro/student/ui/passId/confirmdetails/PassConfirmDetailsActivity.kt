/*
 * Shows the scanned name and birth date for the user to confirm and reports the answer. The base
 * class fills the fields and drives the lifecycle, while this screen supplies its layout, its
 * buttons and the views the presenter toggles. "No" records the tap and moves to the comment
 * screen. "Yes" records the tap and asks the presenter to upload. Part of the info text is a
 * tappable span that opens a neutral dialog.
 */
package com.meltatro.student.ui.passId.confirmdetails

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import com.meltatro.student.R
import com.meltatro.student.databinding.ActivityPassConfirmDetailsBinding
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.dialog.DialogFactory

class PassConfirmDetailsActivity : PassConfirmDetailsBaseActivity() {

    private lateinit var binding: ActivityPassConfirmDetailsBinding

    override val screenName: String = "pass_scan_document_confirm_detail"

    /**
     * The base onCreate calls this before anything else is bound, and it binds the shared include
     * onto the returned root, so this layout must contain those include views.
     */
    override fun setContentViewAndToolbar(): View {
        binding = ActivityPassConfirmDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this, getString(R.string.pass_step_one_activity_title))
        return binding.root
    }

    override fun loadUi() {
        val info = getString(R.string.pass_confirm_details_info)
        val spannableString = SpannableString(info)
        // Characters 13..23 of the info text open an explanatory dialog when tapped
        val clickableSpan = CustomClickableSpan(this, layoutInflater)
        // The info string must be at least 23 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        spannableString.setSpan(clickableSpan, 13, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.passConfirmDetailsInfo.text = spannableString
        // A ClickableSpan only receives taps once LinkMovementMethod is set. The transparent
        // highlight stops the tapped range from being tinted on press.
        binding.passConfirmDetailsInfo.movementMethod = LinkMovementMethod.getInstance()
        binding.passConfirmDetailsInfo.highlightColor = Color.TRANSPARENT
        binding.passConfirmDetailsInfo.setLinkTextColor(getColor(R.color.app_base_grey_1))
        binding.passConfirmDetailsRetry.setOnClickListener {
            // The tap is logged with the visible button label and a fixed identifier before
            // navigating.
            presenter.registerButtonTap(binding.passConfirmDetailsRetry.text.toString(), "no_its_wrong")
            passIDNavigator.goToPassConfirmDetailComment()
        }
        binding.passConfirmDetailsConfirm.setOnClickListener {
            presenter.registerButtonTap(binding.passConfirmDetailsConfirm.text.toString(), "yes_its_right")
            // Confirming starts the same presenter call that the error view's retry uses.
            presenter.onPhotoUploaded()
        }
    }

    override fun setNudgeErrorUi() {
        // A tap on the error view retries the upload, so the user can recover without leaving the
        // screen.
        binding.passConfirmDetailsError.setOnClickListener {
            presenter.onPhotoUploaded()
        }
    }

    override fun showLoading(show: Boolean) {
        binding.passConfirmDetailsProgress.setVisible(show)
    }

    override fun showErrorView(show: Boolean) {
        binding.passConfirmDetailsError.setVisible(show)
    }

    override fun showContent(show: Boolean) {
        binding.passConfirmDetailsContent.setVisible(show)
    }

    /**
     * A network error shows the no-internet text, and any other failure shows the generic
     * connection subtitle.
     */
    override fun setErrorMessage(isNetworkError: Boolean) {
        binding.passConfirmDetailsError.setMessage(
            if (isNetworkError) R.string.error_no_internet_message else R.string.error_connection_subtitle
        )
    }

    /**
     * Nested rather than inner, so it reaches the activity only through the activity and inflater
     * it is given, which the dialog needs.
     */
    private class CustomClickableSpan(
        private val activity: Activity,
        private val layoutInflater: LayoutInflater
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            DialogFactory.createNeutralDialog(
                activity,
                layoutInflater,
                R.string.pass_confirm_details_comment_dialog_title,
                R.string.pass_confirm_details_comment_dialog_msg,
                R.string.dialog_default_neutral_button_text
            ).show()
        }
    }

}
