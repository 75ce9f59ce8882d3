/*
 * Collects an email address for a password reset, checks its format locally and passes valid input
 * to the injected presenter. The presenter answers through the ForgotPasswordView callbacks below,
 * which toggle the progress bar, hide the keyboard, or show a neutral error dialog or a retry
 * dialog. The navigator is attached in onCreate and detached in onDestroy. The presenter is
 * attached only between onStart and onStop, and pending events are broadcast just before it is
 * detached.
 */
package com.meltatro.student.ui.onboarding.forgotpassword

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator
import com.meltatro.student.coordinator.onboarding.cognito.ForgotPasswordCoordinator
import com.meltatro.student.databinding.ActivityForgotPasswordEmailEntryBinding
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.extensions.showKeyboard
import com.meltatro.student.utils.tools.StringTools
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

class ForgotPasswordEmailEntryActivity: AppCompatActivity(), ForgotPasswordView {

    private lateinit var binding: ActivityForgotPasswordEmailEntryBinding

    @Inject
    lateinit var coordinator: ForgotPasswordCoordinator
    @Inject
    lateinit var navigator: OnboardingNavigator
    @Inject
    lateinit var presenter: ForgotPasswordEmailEntryPresenter
    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordEmailEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navigator.attachActivity(this)

        // A null address from the presenter leaves the field empty; otherwise the field is
        // pre-filled with it.
        presenter.getEmailAddress()?.let {
            binding.edittextForgotPasswordEmail.setText(it)
        }

        initViews()
    }

    override fun onStart() {
        super.onStart()
        presenter.onAttach(this)
        presenter.registerScreenView()
    }

    override fun onStop() {
        // Broadcasting happens before detaching, while the presenter still holds this view.
        presenter.broadcastEvents()
        presenter.onDettach()
        super.onStop()
    }

    override fun onDestroy() {
        navigator.detachActivity(this)
        super.onDestroy()
    }

    private fun initViews() {
        // Any editor action, such as the keyboard's done key, submits the form, and returning true
        // consumes the event.
        binding.edittextForgotPasswordEmail.setOnEditorActionListener { _, _, _ ->
            goToResetPassword()
            true
        }

        binding.goToResetPassword.setOnClickListener {
            goToResetPassword()
        }

        binding.textViewForgotPasswordHelp.setOnClickListener {
            val url = Uri.parse("https://help.student-app.example")
            inAppWebLauncher.openUrl(this, url)
            presenter.onHelpTapped()
        }
    }

    private fun goToResetPassword() {
        val emailText = binding.edittextForgotPasswordEmail.text.toString().trim()
        // A badly formed address never reaches the presenter; it shows the same dialog used when
        // the user is not found.
        if (!StringTools.isValidEmailAddress(emailText)) {
            onUserNotFoundError()
        } else {
            presenter.onSendClicked(emailText)
        }
    }

    override fun hideKeyboard() {
        window.decorView.rootView.showKeyboard(false)
    }

    override fun showLoading(show: Boolean) {
        binding.forgotPasswordValidatingEmailAddressProgressBar.setVisible(show)
    }

    override fun onForgotPasswordError() {
        val message = getString(R.string.dialog_default_message)
        showDialog(message)
    }

    override fun onUserNotFoundError() {
        val message = getString(R.string.error_message_enter_valid_email)
        showDialog(message)
    }

    override fun onConnectivityError() {
        // Retry calls goToResetPassword again, so it re-reads and re-validates whatever is in the
        // field now; cancel has no action.
        DialogFactory.createRetryDialog(
            context = this,
            message = R.string.error_no_internet_message,
            onRetryPressed = {
                goToResetPassword()
            },
            onCancelPressed = null
        ).show()
    }

    private fun showDialog(message: String) {
        DialogFactory.createNeutralDialog(
            this,
            layoutInflater,
            R.string.dialog_default_title,
            message,
            R.string.dialog_default_neutral_button_text
        ).show()
    }
}
