/*
 * Runs the sign-up screen where a user enters and confirms an email, creates a password and
 * accepts the terms of service before an account is created. Text watchers, focus listeners and
 * the terms switch validate input locally and report each change to the presenter, which drives
 * the continue button through the view callbacks. Tapping continue sends the email, password and
 * consent strings to the presenter, whose outcome arrives as callbacks such as onSignUpSuccess,
 * onInvalidEmail or onConnectionError. The presenter is attached in onCreate and onStart and
 * detached in onStop, and the navigator is held from onCreate until onDestroy.
 */
package com.meltatro.student.ui.onboarding.signup

import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator
import com.meltatro.student.coordinator.onboarding.cognito.SignUpCoordinator
import com.meltatro.student.databinding.ActivitySignUpEnterEmailAddressBinding
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.utils.MeltatroLogger
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.extensions.showKeyboard
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.GdprStringTools
import com.meltatro.student.utils.tools.StringTools
import com.meltatro.student.utils.ui.SimpleTextWatcher
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

class SignUpEnterEmailActivity : AppCompatActivity(), SignupEnterEmailView {

    @Inject lateinit var signUpCoordinator: SignUpCoordinator
    @Inject lateinit var presenter: SignUpEnterEmailPresenter
    @Inject lateinit var navigator: OnboardingNavigator
    @Inject lateinit var localStorage: LocalStorage
    @Inject lateinit var inAppWebLauncher: InAppWebLauncher
    @Inject lateinit var gdprStringTools: GdprStringTools
    @Inject lateinit var logger: MeltatroLogger
    /**
     * Cached result of the last password check; the email watchers read it without re-checking the
     * password, so it only changes when the password text changes.
     */
    private var isPasswordValid: Boolean = false
    private lateinit var binding: ActivitySignUpEnterEmailAddressBinding
    /**
     * Consents are passed as the strings "true" or "false"; only consentToTermsOfService is
     * reassigned in this class, so the other two always keep these starting values.
     */
    private var consentToTermsOfService = "false"
    private var consentToThirdParty = "false"
    private var consentToMeltatroComms = "true"
    /**
     * Assigned only in signup(), so it must not be read before the first continue tap.
     */
    private lateinit var cognitoPassword: String

    /**
     * Injection runs before super.onCreate so the injected fields are ready for the setup that
     * follows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpEnterEmailAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navigator.attachActivity(this)
        presenter.onAttach(this)
        initView()
        passwordInit()
    }

    override fun onStart() {
        super.onStart()
        // Re-attaches on every start because onStop detaches, so the presenter has a view again
        // after the screen returns from the background.
        presenter.onAttach(this)
        presenter.registerScreenView()
    }

    override fun onStop() {
        // The presenter is detached before broadcastEvents is called.
        presenter.onDettach()
        presenter.broadcastEvents()
        super.onStop()
    }

    override fun onDestroy() {
        navigator.detachActivity(this)
        super.onDestroy()
    }

    private fun initView() {
        // The email field is cleared before the text watchers are added, so this reset does not
        // trigger a presenter update.
        binding.tietSignUpEmailAddress.setText("")
        binding.progressBar.setVisible(false)

        val updateUiOnTextChange = object: SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateContinueButton()
            }
        }

        // Both email fields share one watcher, so an edit to either one sends both current values
        // to the presenter.
        listOf(
            binding.tietSignUpEmailAddress,
            binding.tietConfirmEmailAddress
        ).forEach {
            it.addTextChangedListener(updateUiOnTextChange)
        }

        // The email fields are validated only when they lose focus, which keeps error labels from
        // appearing while the user is still typing.
        binding.tietSignUpEmailAddress.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) checkEmailValidation()
        }
        binding.tietConfirmEmailAddress.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) checkConfirmEmailValidation()
        }
        binding.btnSignUpContinueCta.setOnClickListener { signup() }
        binding.tvSignUpHelp.setOnClickListener {
            // Reports the help label's text before the help page opens in the in-app web view.
            presenter.onHelpTapped(binding.tvSignUpHelp.text.toString())
            val uri = Uri.parse("https://help.studentapp.example")
            inAppWebLauncher.openUrl(this, uri)
        }

    }

    private fun signup() {
        // The email is lowercased and trimmed here, and the same value is stored locally before
        // the request is sent.
        val emailAddress = binding.tietSignUpEmailAddress.text.toString().lowercase().trim()
        val firebaseLoginToken = binding.btnSignUpContinueCta.text.toString()
        localStorage.putString(StorageKey.SIGN_UP_OR_LOGIN_EMAIL_ADDRESS, emailAddress)
        cognitoPassword = binding.tietCreatePassword.text.toString().trim()
        // The password is trimmed before it is sent, so leading and trailing spaces never become
        // part of it.
        presenter.validateEmailAndCreateAccount(emailAddress, firebaseLoginToken, cognitoPassword, consentToThirdParty, consentToMeltatroComms, consentToTermsOfService, "0")
    }

    private fun updateContinueButton() {
        val emailAddress = binding.tietSignUpEmailAddress.text.toString().trim()
        val confirmEmailAddress = binding.tietConfirmEmailAddress.text.toString().trim()
        // Hands the button decision to the presenter, using the cached password flag and the
        // switch's current checked state.
        presenter.onEmailCharacterEntered(emailAddress, confirmEmailAddress, isPasswordValid, binding.scTermsOfService.isChecked)
    }

    override fun hideKeyboard() {
        window.decorView.rootView.showKeyboard(false)
    }

    override fun onUserAlreadyExistsInCognito() {
        val builder = DialogFactory.createDialogWithTwoButtons(
            context = this,
            inflater = layoutInflater, titleId = R.string.signup_user_already_exists_dialog_title,
            messageId = R.string.signup_user_already_exists_cognito_dialog_message,
            positiveButtonTextId = R.string.signup_user_already_exists_dialog_positive_button_text,
            negativeButtonTextId = R.string.signup_user_already_exists_dialog_negative_button_text,
            positiveButtonListener = {
                val emailAddress = binding.tietSignUpEmailAddress.text.toString().trim()
                localStorage.putString(StorageKey.SIGN_UP_OR_LOGIN_EMAIL_ADDRESS, emailAddress)
                signUpCoordinator.userAlreadyExists()
            },
            listener = {
                focusEmailAddressField()
            }
        )
        builder.show()
    }

    override fun showLoading(show: Boolean) {
        binding.progressBar.setVisible(show)
    }

    override fun onValidateEmailError() {
        showErrorDialog(R.string.dialog_default_message)
    }

    override fun enableContinueButton(enabled: Boolean) {
        binding.btnSignUpContinueCta.isEnabled = enabled
    }

    override fun onInvalidEmail() {
        val builder = DialogFactory.createNeutralDialog(
                context = this,
                inflater = layoutInflater,
                titleId = R.string.dialog_default_title,
                messageId = R.string.alert_message_invalid_email_address,
                positiveButtonTextId = R.string.dialog_default_neutral_button_text
        )
        builder.show()
    }

    override fun onSignUpFailure() {
        val builder = DialogFactory.createNeutralDialog(
                context = this,
                inflater = layoutInflater,
                titleId = R.string.dialog_default_title,
                messageId = R.string.dialog_default_message,
                positiveButtonTextId = R.string.dialog_default_neutral_button_text
        )
        builder.show()
        logger.e(javaClass.name, "Could not register user!")
    }

    override fun onSignUpSuccess() {
        (application as App).createNewAwsSessionComponentInBackground(this) {
            showLoading(false)
            signUpCoordinator.success()
        }
    }

    private fun focusEmailAddressField() {
        binding.tietSignUpEmailAddress.requestFocus()
    }

    override fun onConnectionError() {
        showErrorDialog(R.string.error_no_internet_message)
    }

    /**
     * Every retry dialog re-runs signup(), which reads the fields again, so any edits made since
     * the last attempt are included.
     */
    private fun showErrorDialog(@StringRes message: Int) {
        val dialog = DialogFactory.createRetryDialog(this, message,
                { signup()},
                null)
        dialog.show()
    }

    /**
     * The mismatch label is shown both when the email is blank and when it is not valid; for
     * example, "   " trims to empty and shows the label.
     */
    private fun checkEmailValidation() {
        val validStatus = if (binding.tietSignUpEmailAddress.text.toString().trim().isNotEmpty()) {
            if (!StringTools.isValidEmailAddress(binding.tietSignUpEmailAddress.text.toString().trim()))
                View.VISIBLE
            else
                View.GONE
        } else
            View.VISIBLE
        binding.tvEmailMismatch.visibility = validStatus
    }

    private fun checkConfirmEmailValidation() {
        val validStatus = if (binding.tietSignUpEmailAddress.text.toString().trim().isNotEmpty()) {
            if (binding.tietConfirmEmailAddress.text.toString().trim().isNotEmpty()) {
                if (!StringTools.isValidEmailAddress(binding.tietConfirmEmailAddress.text.toString().trim()))
                    View.VISIBLE
                else {
                    val emailText = binding.tietSignUpEmailAddress.text.toString().trim()
                    val emailTextConfirm = binding.tietConfirmEmailAddress.text.toString().trim()
                    if (emailText == emailTextConfirm)
                        View.GONE
                    else
                        View.VISIBLE
                }
            } else
                View.VISIBLE
        } else
            View.VISIBLE
        binding.tvConfirmEmailMismatch.visibility = validStatus
    }

    /**
     * Enables each rule indicator separately, while the overall flag comes from isValidPassword.
     */
    private fun checkPasswordValidation(password: CharSequence) {
        binding.pvvValidationLowercase.isEnabled = StringTools.hasLowercase(password)
        binding.pvvValidationMinCharacters.isEnabled = StringTools.hasMinCharacters(password)
        binding.pvvValidationUppercase.isEnabled = StringTools.hasUppercase(password)
        binding.pvvValidationNumber.isEnabled = StringTools.hasNumber(password)
        isPasswordValid = StringTools.isValidPassword(password)
    }

    private fun passwordInit() {
        binding.tvTermsOfService.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTermsOfService.text = gdprStringTools.getTermsOfService(this)

        // The order matters here: the password flag is recomputed before updateContinueButton, so
        // the presenter sees the result for the text just typed.
        binding.tietCreatePassword.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkPasswordValidation(s)
                // Both email labels are re-checked on every password keystroke, so the email
                // errors appear once the user moves on to typing a password.
                checkEmailValidation()
                checkConfirmEmailValidation()
                updateContinueButton()
            }
        })

        // The button update reads the switch state directly, so it does not depend on the consent
        // string assigned after it.
        binding.scTermsOfService.setOnCheckedChangeListener { _, isChecked ->
            updateContinueButton()
            showTermsOfServiceError(isChecked)
            consentToTermsOfService = setConsent(isChecked)
        }
    }

    private fun showTermsOfServiceError(isChecked: Boolean) {
        // The error label is visible whenever the switch is unchecked.
        binding.tvTermsOfServiceError.setVisible(!isChecked)
    }

    /**
     * Maps the switch state to the "true" or "false" string format used by the consent fields.
     */
    private fun setConsent(isChecked: Boolean) = if (!isChecked) "false" else "true"


}
