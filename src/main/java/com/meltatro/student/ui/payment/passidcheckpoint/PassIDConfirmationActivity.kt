/*
 * Shows a confirmation screen where the student can dismiss, continue without a pass, or open
 * help. Each choice is forwarded to an injected presenter, which reports back through showLoading
 * and showError. Both navigators stay attached from creation until destruction. The presenter is
 * attached on every start, detached only on destroy, and told to broadcast its events on each
 * stop. Back presses pass through a one-shot callback, so the presenter hears about them before
 * the default back handling runs.
 */
package com.meltatro.student.ui.payment.passidcheckpoint

import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityPassIdConfirmationBinding
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

class PassIDConfirmationActivity : AppCompatActivity(), PassIDConfirmationView {

    private lateinit var binding: ActivityPassIdConfirmationBinding

    @Inject
    lateinit var presenter: PassIDConfirmationPresenter

    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    @Inject
    lateinit var userNavigator: UserNavigator

    @Inject
    lateinit var passIDNavigator: PassIDNavigator

    /**
     * Reports the back press, disables itself and dispatches again, so the second dispatch reaches
     * the default handling instead of looping back into this callback.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.submitInteractionOnBackPressed()
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPassIdConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(R.string.pass_confirmation_title)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        userNavigator.attachActivity(this)
        passIDNavigator.attachActivity(this)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.btPassIdConfirmationDismiss.setOnClickListener {
            presenter.logEventOnStartClicked(binding.btPassIdConfirmationDismiss.text.toString())
            // Going through the dispatcher rather than finishing directly means the back callback
            // also reports this interaction to the presenter.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btPassIdConfirmationNo.setOnClickListener {
            presenter.onContinueWithoutPassClicked(binding.btPassIdConfirmationNo.text.toString())
        }

        binding.tvPassIdConfirmationHelp.setOnClickListener {
            presenter.onHelpClicked(binding.tvPassIdConfirmationHelp.text.toString())
            inAppWebLauncher.openUrl(this, Uri.parse(PASS_HELP_URL))
        }
    }

    override fun showLoading(show: Boolean) {
        binding.rlPassIdConfirmationProgressBar.setVisible(show)
    }

    override fun showError(isConnectivityException: Boolean) {
        val title = if (isConnectivityException) {
            R.string.error_no_internet_message
        } else {
            R.string.dialog_generic_error
        }
        // The retry action repeats the continue-without-pass request with the same button text,
        // and the dialog is given no second action.
        DialogFactory.createRetryDialog(
            this,
            title,
            { presenter.onContinueWithoutPassClicked(binding.btPassIdConfirmationNo.text.toString()) },
            null
        )
            .show()
    }

    override fun onStop() {
        presenter.broadcastEvents()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        presenter.onAttach(this)
        presenter.registerScreenView()
    }

    override fun onDestroy() {
        presenter.onDettach()
        userNavigator.detachActivity(this)
        passIDNavigator.detachActivity(this)
        super.onDestroy()
    }

    companion object {
        private const val PASS_HELP_URL = "https://help.example/support/solutions/folders/47000785190"
    }
}
