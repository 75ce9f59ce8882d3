/*
 * Lets a user set a new password after a forgot-password code has been verified, checking the new
 * password as it is typed. onCreate injects dependencies, reads the code from the launching intent
 * and the email from local storage, then wires the fields. Two text watchers keep two flags that
 * together enable the reset button, and the click passes email, password and code to the
 * presenter. The presenter is attached only between onStart and onStop and reports back through
 * the EnterNewPasswordView methods. On success, a fresh AWS session component is built before the
 * coordinator is told.
 */
package com.meltatro.student.ui.onboarding.forgotpassword

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator
import com.meltatro.student.coordinator.onboarding.cognito.ForgotPasswordCoordinator
import com.meltatro.student.databinding.ActivityEnterNewPasswordBinding
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.extensions.showKeyboard
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.StringTools
import com.meltatro.student.utils.ui.SimpleTextWatcher
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

class EnterNewPasswordActivity : AppCompatActivity(), EnterNewPasswordView {
    @Inject
    lateinit var coordinator: ForgotPasswordCoordinator

    @Inject
    lateinit var presenter: EnterNewPasswordPresenter

    @Inject
    lateinit var navigator: OnboardingNavigator

    @Inject
    lateinit var localStorage: LocalStorage

    private var isPasswordValid: Boolean = false
    private var isConfirmPasswordValid: Boolean = false
    private var verificationCode: String = ""
    private var email: String = ""
    private lateinit var binding: ActivityEnterNewPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityEnterNewPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        navigator.attachActivity(this)
        handleExtras()

        // With no stored email, the FORGOT_PASSWORD error dialog is shown, but setup still goes on
        // to initViews and email stays empty, which the presenter answers with the same dialog.
        localStorage.getString(StorageKey.SIGN_UP_OR_LOGIN_EMAIL_ADDRESS)?.let {
            email = it
        } ?: run {
            showErrorDialog(NewPasswordErrorType.FORGOT_PASSWORD)
        }

        initViews()
    }

    private fun handleExtras() {
        // A missing extras bundle and a missing code key both end in onVerificationError, and in
        // both cases verificationCode stays empty.
        intent?.extras?.apply {
            getString("forgotPasswordCodeKey")?.let {
                verificationCode = it
            } ?: run {
                onVerificationError()
            }
        } ?: run {
            onVerificationError()
        }
    }

    override fun onStart() {
        super.onStart()
        // Attaching here and detaching in onStop means the presenter holds this view only while
        // the activity is started.
        presenter.onAttach(this)
    }

    override fun onStop() {
        presenter.onDettach()
        super.onStop()
    }

    override fun onDestroy() {
        navigator.detachActivity(this)
        super.onDestroy()
    }

    private fun initViews() = with(binding) {
        // The field is cleared before any watcher is added, so this reset triggers no validation.
        // Both flags start false, matching the disabled button.
        edittextResetPassword.setText("")
        buttonResetPassword.isEnabled = false
        forgotPasswordResetPasswordProgressBar.setVisible(false)

        edittextResetPassword.addTextChangedListener(passwordTextWatcher)
        // The password field carries both watchers, so the match check reruns when either field
        // changes. For example, "Abc12345" in both fields makes isConfirmPasswordValid true, and
        // then deleting the last character of the first field makes it false again.
        edittextResetPassword.addTextChangedListener(confirmPasswordTextWatcher)
        edittextResetPasswordConfirm.addTextChangedListener(confirmPasswordTextWatcher)

        buttonResetPassword.setOnClickListener {
            presenter.onResetPasswordClicked(email, edittextResetPassword.text.toString(), verificationCode)
        }
    }

    private val passwordTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = with(binding) {
            // Each rule indicator is enabled while the text meets that rule, so the hints update
            // on every keystroke.
            validationLowercase.isEnabled = StringTools.hasLowercase(s)
            validationMinCharacters.isEnabled = StringTools.hasMinCharacters(s)
            validationUppercase.isEnabled = StringTools.hasUppercase(s)
            validationNumber.isEnabled = StringTools.hasNumber(s)
            isPasswordValid = StringTools.isValidPassword(s)
            buttonResetPassword.isEnabled = shouldEnableResetPasswordButton()
        }
    }

    private val confirmPasswordTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            isConfirmPasswordValid = binding.edittextResetPassword.text.toString() ==
                    binding.edittextResetPasswordConfirm.text.toString()
            binding.buttonResetPassword.isEnabled = shouldEnableResetPasswordButton()
        }
    }

    /**
     * The button needs both a valid password and a matching confirmation. A valid but unmatched
     * password keeps it disabled.
     */
    private fun shouldEnableResetPasswordButton(): Boolean = isPasswordValid && isConfirmPasswordValid

    // region EnterNewPasswordView Implementation
    override fun hideKeyboard() {
        window.decorView.rootView.showKeyboard(false)
    }

    override fun showLoading(show: Boolean) = binding.forgotPasswordResetPasswordProgressBar.setVisible(show)

    override fun onVerificationError() {
        DialogFactory.createDialogWithTwoButtons(
            this,
            layoutInflater,
            R.string.dialog_default_title,
            R.string.activation_code_verification_failed,
            R.string.button_caption_start_over,
            R.string.activation_code_verification_failed_cancel_btn_text,
            {
                // The positive button restarts the coordinator flow. The second button is given
                // null, so no action is attached to it.
                coordinator.start(true)
            },
            null
        ).show()
    }

    override fun onForgotPasswordSuccess() {
        (application as App).createNewAwsSessionComponentInBackground(this) {
            coordinator.success()
            showLoading(false)
        }
    }

    override fun showErrorDialog(newPasswordErrorType: NewPasswordErrorType) {
        // AMAZON_SERVICE shows the message carried by the error itself. Every other type maps to a
        // fixed string resource.
        val errorMessage = when (newPasswordErrorType) {
            is NewPasswordErrorType.FORGOT_PASSWORD -> getString(R.string.error_message_enter_correct_email)
            is NewPasswordErrorType.NORMALIZED_LOGIN -> getString(R.string.error_message_login_failed)
            is NewPasswordErrorType.CONNECTIVITY_ISSUE -> getString(R.string.network_connectivity_error_message)
            is NewPasswordErrorType.GENERIC -> getString(R.string.error_connection_subtitle)
            is NewPasswordErrorType.AMAZON_SERVICE -> newPasswordErrorType.errorMessage
        }

        DialogFactory.createNeutralDialog(this, layoutInflater, R.string.dialog_default_title,
            errorMessage,
            R.string.dialog_default_neutral_button_text).show()
    }
    // endregion
}
