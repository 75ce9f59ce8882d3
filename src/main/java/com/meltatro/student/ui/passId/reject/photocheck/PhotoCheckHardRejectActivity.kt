/*
 * Tells the user the photo check turned their pass ID down for good. Continue acknowledges it
 * through the presenter, which leads on according to "is_pass_id_bundle" (a pass bought with a
 * card); help opens the help site in the app.
 */
package com.meltatro.student.ui.passId.reject.photocheck

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityPhotoCheckHardRejectBinding
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

/**
 * As the PhotoCheckHardRejectView, the activity lets the presenter drive the loading state and the
 * error dialog.
 */
class PhotoCheckHardRejectActivity : AppCompatActivity(), PhotoCheckHardRejectView {

    @Inject
    lateinit var presenter: PhotoCheckHardRejectPresenter

    @Inject
    lateinit var userNavigator: UserNavigator

    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    private lateinit var binding: ActivityPhotoCheckHardRejectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        // Injection just above runs before super.onCreate, so all three fields are ready for the
        // lines below.
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoCheckHardRejectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userNavigator.attachActivity(this)

        // A missing extra reads as false, which picks the non-bundle description and is passed on
        // to the presenter as false.
        val isPassIdBundle = intent.getBooleanExtra(IS_PASS_ID_BUNDLE_KEY, false)
        binding.tvPhotoCheckHardRejectSubtitle.setText(R.string.photo_check_hard_reject_subtitle)
        binding.tvPhotoCheckHardRejectDesc.setText(
            if (isPassIdBundle) R.string.photo_check_hard_reject_desc_bundle else R.string.photo_check_hard_reject_desc
        )
        binding.tvPhotoCheckHardRejectHelp.setText(R.string.pass_help_link)
        // Starts with the progress bar hidden and the button enabled.
        showLoading(false)

        binding.btPhotoCheckHardReject.setOnClickListener {
            // Both the label, read at tap time, and the bundle flag go to the presenter.
            presenter.onContinueClicked(binding.btPhotoCheckHardReject.text.toString(), isPassIdBundle)
        }
        binding.tvPhotoCheckHardRejectHelp.setOnClickListener {
            // The tap goes to the presenter before the web page opens.
            presenter.onHelpClicked(binding.tvPhotoCheckHardRejectHelp.text.toString())
            inAppWebLauncher.openUrl(this, Uri.parse(HELP_URL))
        }
        // The presenter gets this view only after the listeners are set, and the view event
        // follows the attach.
        presenter.onAttach(this)
        presenter.registerScreenView()
    }

    override fun onDestroy() {
        // Events go out before the presenter detaches, then the navigator detaches, and
        // super.onDestroy runs last.
        presenter.broadcastEvents()
        presenter.onDettach()
        userNavigator.detachActivity(this)
        super.onDestroy()
    }

    override fun showLoading(show: Boolean) {
        binding.pbPhotoCheckHardReject.setVisible(show)
        // The button is disabled while the progress bar shows, so continue cannot be pressed again
        // while loading is shown.
        binding.btPhotoCheckHardReject.isEnabled = !show
    }

    override fun showError(isConnectivityError: Boolean) {
        // Only a connectivity error gets its own message; any other error shows the generic one,
        // in a dialog with a single neutral button.
        DialogFactory.createNeutralDialog(
            this,
            layoutInflater,
            R.string.dialog_default_title,
            if (isConnectivityError) R.string.error_no_internet_message else R.string.dialog_generic_error,
            R.string.dialog_default_neutral_button_text
        ).show()
    }

    private companion object {
        /**
         * Senders must use this exact key; any other key falls back to false.
         */
        const val IS_PASS_ID_BUNDLE_KEY = "is_pass_id_bundle"
        const val HELP_URL = "https://help.studentapp.example"
    }
}
