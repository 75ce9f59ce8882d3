/*
 * Runs the email and password sign-in screen and an optional fingerprint shortcut that replays
 * stored credentials. Input is checked as the user types, and credentials go to LoginPresenter,
 * which reports back through the LoginView callbacks onCognitoLoginSuccess, onLoginError,
 * onConnectivityError and showLoading. After a successful sign-in the screen may offer fingerprint
 * enrolment and stores the encrypted credentials. It then builds a new AWS session component,
 * fetches the profile and routes onward based on deep-link extras and the MV flag. Navigators are
 * attached from onCreate until onDestroy, while the presenter is attached only from onStart until
 * onStop.
 */
package com.meltatro.student.ui.onboarding.login

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.MainNavigator
import com.meltatro.student.coordinator.appstart.AppStartCoordinator
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator
import com.meltatro.student.coordinator.onboarding.cognito.LoginCoordinator
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.database.AppDatabase
import com.meltatro.student.databinding.ActivityLoginBinding
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.IterableNotificationRepository
import com.meltatro.student.repos.models.Profile
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.ui.notifications.IterableNotification
import com.meltatro.student.ui.onboarding.login.generatekeys.EncryptionUtils
import com.meltatro.student.utils.MeltatroLogger
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.extensions.showKeyboard
import com.meltatro.student.utils.helper.FingerprintHelper
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.StringTools
import com.meltatro.student.utils.ui.SimpleTextWatcher
import com.meltatro.student.utils.ui.dialog.DialogFactory
import org.json.JSONObject
import java.util.Date
import javax.inject.Inject

class LoginActivity : AppCompatActivity(), LoginView {

    @Inject
    lateinit var presenter: LoginPresenter

    @Inject
    lateinit var loginCoordinator: LoginCoordinator

    @Inject
    lateinit var onboardingNavigator: OnboardingNavigator

    @Inject
    lateinit var passIDNavigator: PassIDNavigator

    @Inject
    lateinit var appStartCoordinator: AppStartCoordinator

    @Inject
    lateinit var meltatroLogger: MeltatroLogger

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    private lateinit var binding: ActivityLoginBinding

    /**
     * Holds the last dialog created by the permission, profile-error and biometric-retry paths so
     * onPause can dismiss it. Dialogs from onLoginError, onConnectivityError and showErrorDialog
     * are not kept here.
     */
    private var dialog: Dialog? = null

    /** True when onPause dismissed a showing dialog, so onResume shows it again. */
    private var dialogPaused: Boolean = false

    /** Credentials of the last login attempt, resent by the connectivity retry. */
    private var lastUsername: String = ""
    private var lastPassword: String = ""


    /**
     * Decrypted stored email. A non-blank value means credentials were saved earlier. It gates the
     * automatic fingerprint prompt and the enrolment offer, and it is the username sent after
     * biometric success.
     */
    private var decryptId: String? = null
    /**
     * These three flags are read once in onCreate and are not refreshed later, even after
     * presenter.setFingerprintNotNow.
     */
    private var isDeviceAuthAvailable: Boolean = false
    private var isFingerprintEnabled: Boolean = false
    private var isFingerprintNotNow: Boolean = false

    /**
     * Injection happens first so that every injected field is set before super.onCreate and the
     * rest of setup use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each attach here is paired with a detach in onDestroy.
        mainNavigator.attachActivity(this)
        onboardingNavigator.attachActivity(this)
        passIDNavigator.attachActivity(this)


        // Check if device Auth dialog is available or not
        isDeviceAuthAvailable = FingerprintHelper.isFingerprintAuthAvailable(this)

        // Check if fingerPrint is already setup or not
        isFingerprintEnabled = presenter.isFingerprintEnabled()

        // Check if user clicked not now on fingerprint dialog or not
        isFingerprintNotNow = presenter.isFingerprintNotNow()

        decryptId = EncryptionUtils.getDecryptedValue(presenter.getUserData(StorageKey.USER_EMAIL_ID))

        //set email
        presenter.getEmail()?.let {
            // This runs before initViews adds the text watcher, so a prefilled email does not
            // enable the login button on its own.
            binding.edittextLoginEmail.setText(it)
        }

        initViews()

        if (isDeviceAuthAvailable && isFingerprintEnabled) {
            //User data is already there in storage => Show dialog
            if (!decryptId.isNullOrBlank())
                showFingerprintPopup()
        }
    }

    override fun onStart() {
        super.onStart()
        // Pairs with presenter.onDettach in onStop.
        presenter.onAttach(this)
        presenter.registerScreenView()

    }

    private fun initViews() {

        // Stays disabled until textWatcher sees a valid email and a non-empty password.
        binding.buttonLogin.isEnabled = false
        binding.buttonLogin.setOnClickListener {
            login()
        }

        // Only the DONE action starts login. Other actions return false so the default editor
        // handling runs.
        binding.edittextLoginPassword.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    login()
                    return@setOnEditorActionListener true
                }
            }
            false
        }

        // The email error is shown only when focus leaves the field, not on every keystroke.
        binding.edittextLoginEmail.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus){
                if (StringTools.isValidEmailAddress(binding.edittextLoginEmail.text.toString().trim())) {
                    binding.tvEmailMismatch.visibility = View.GONE
                } else {
                    binding.tvEmailMismatch.visibility = View.VISIBLE
                }
            }
        }

        // This must be assigned before the watchers are added, because onTextChanged calls
        // imm.restartInput.
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        binding.edittextLoginEmail.addTextChangedListener(textWatcher)
        binding.edittextLoginPassword.addTextChangedListener(textWatcher)

        binding.textButtonLoginForgotPassword.setOnClickListener {
            // Hands the trimmed email to the presenter before the forgot-password navigation
            // starts.
            presenter.setEmail(binding.edittextLoginEmail.text.toString().trim())
            loginCoordinator.forgotPasswordClicked()

            //Event Logger
            val forgotPassword = getString(R.string.login_forgot_password_text_button)
            presenter.registerTapForgotPassword(forgotPassword);
        }

        binding.tvLoginHelp.setOnClickListener {
            inAppWebLauncher.openUrl(this, Uri.parse("https://help.example"))
            //Event logger
            val help = getString(R.string.help)
            presenter.registerTapHelp(help)
        }
    }

    private fun showFingerprintPopup() {
        createBiometricPrompt().authenticate(createPromptInfo())
    }

    lateinit var imm: InputMethodManager

    /**
     * Both fields are trimmed here, and the values are kept for the connectivity retry.
     */
    private fun login() {
        val username = binding.edittextLoginEmail.text.toString().trim()
        val password = binding.edittextLoginPassword.text.toString().trim()

        lastUsername = username
        lastPassword = password
        presenter.onLoginButtonClicked(username, password)
    }

    override fun hideKeyboard() {
        window.decorView.rootView.showKeyboard(false)
    }

    override fun onCognitoLoginSuccess() {
        showFingerprintPermissionDialog()
    }

    /**
     * Enrolment is offered only when the device supports it, fingerprint is not yet enabled, "not
     * now" was never chosen and no credentials are stored. Otherwise login continues with the
     * current stored flag. The dialog cannot be cancelled, so one of its two buttons must continue
     * the flow.
     */
    private fun showFingerprintPermissionDialog() {
        if (isDeviceAuthAvailable && !isFingerprintEnabled && !isFingerprintNotNow && decryptId.isNullOrBlank()) {
            dialog = DialogFactory.createDialogWithTwoButtons(
                this@LoginActivity,
                layoutInflater,
                R.string.fingerprint_permission_title,
                R.string.fingerprint_permission_desc,
                R.string.dialog_default_neutral_button_text,
                R.string.fingerprint_permission_negative_button_text,
                { proceedWithLogin(true) },
                {
                    // Records the refusal so the offer is not repeated on later launches, then
                    // continues without fingerprint.
                    presenter.setFingerprintNotNow()
                    proceedWithLogin(false)
                })

            dialog?.setCancelable(false)
            // When the activity is finishing the dialog is not shown, and login does not continue
            // from this path.
            if (!isFinishing) {
                dialog?.show()
            }

        } else
            proceedWithLogin(isFingerprintEnabled)
    }

    /**
     * The parameter shadows the field of the same name. Only the argument is used and stored here.
     */
    private fun proceedWithLogin(isFingerprintEnabled: Boolean) {
        val email = binding.edittextLoginEmail.text.toString().trim()
        val password = binding.edittextLoginPassword.text.toString().trim()

        // Store user data for fingerprint Use
        if (email.isNotBlank() && password.isNotBlank())
            // Credentials are saved whenever both fields have text, even when fingerprint is
            // declined. After a biometric auto-login the fields may be empty, so nothing is stored
            // and the session is still created.
            storeUserCredential(email, password, isFingerprintEnabled)

        createNewAwsSession()
    }

    /**
     * getUserProfile runs as the completion callback, so it reads the newly created
     * awsSessionComponent.
     */
    private fun createNewAwsSession() {
        (application as App).createNewAwsSessionComponentInBackground(this@LoginActivity) { getUserProfile() }
    }

    private fun getUserProfile() {
        (application as App).awsSessionComponent.userProfileRepository()
            .getUserProfile({
                // Results that arrive after the activity is finishing or destroyed are dropped,
                // and so is a null result.
                if (!isFinishing && !isDestroyed && it != null)
                    userProfileSuccess(it.profile)
            },
                {
                    // Hides the spinner and offers a retry. The retry calls getUserProfile again
                    // without rebuilding the session.
                    showLoading(false)
                    showUserProfileError(it is NoConnectivityException)
                })

    }

    /**
     * Routing: with no deep link, non-MV users go to the app start screens with the intent data,
     * and MV users go to getMVUserTempData with the profile. With a deep link, the notification is
     * saved first. MV users then pass the URL to getMVUserTempData, and others resume the
     * signed-in session with their verification flag.
     */
    private fun userProfileSuccess(profile: Profile) {
        val deepLinkUrl = intent?.extras?.getString("deeplink_url");
        when (deepLinkUrl) {
            null -> {
                if (!profile.isMVUser) {
                    val dataString = intent?.dataString
                    appStartCoordinator.navigateToAppStartScreens(profile, dataString, true)
                } else {
                    presenter.getMVUserTempData(null, profile, intent?.dataString)
                }
            }
            else -> {
                updatedNotificationDao(profile.email.toString())
                if (profile.isMVUser) {
                    presenter.getMVUserTempData(deepLinkUrl, null, null)
                } else {
                    appStartCoordinator.signedInSessionResumed(deepLinkUrl, true, profile.isVerified)
                }


            }
        }
    }


    /**
     * Builds a notification record from the launching intent's extras, stamped with the current
     * time. For a missing extra, message_id, title and body become the text "null", while imageUrl
     * and deeplink_url stay null.
     */
    private fun updatedNotificationDao(email: String) {

        //get the data from the intent too
        val notification = IterableNotification(
            null, "${intent.getStringExtra("message_id")}",
            email, intent.getStringExtra("imageUrl"),
            "${intent.getStringExtra("title")}", "${intent.getStringExtra("body")}",
            intent.getStringExtra("deeplink_url"),
            Date(), true
        )


        // A new repository over the shared database's notification DAO is created on each call.
        val notificationRepo = IterableNotificationRepository(this@LoginActivity.let {
            AppDatabase.getInstance(it)
                .notificationDao()
        })

        notificationRepo.saveNotification(notification);
    }

    private fun showUserProfileError(isNoConnectivity: Boolean) {

        @StringRes
        val message: Int = if (isNoConnectivity) {
            R.string.error_no_internet_message
        } else {
            R.string.dialog_generic_error
        }

        dialog = DialogFactory.createRetryDialog(
            this@LoginActivity, message,
            { getUserProfile() },
            null
        )


        dialog?.setCancelable(false)
        if (!isFinishing) {
            dialog?.show()
        }
    }

    /**
     * The join_us button hands off to loginCoordinator.loginError(). The neutral button has no
     * callback and only closes the dialog.
     */
    override fun onLoginError() {
        if (!isFinishing)
            DialogFactory.createDialogWithTwoButtons(
                this@LoginActivity,
                layoutInflater,
                R.string.dialog_default_title,
                R.string.error_message_login_failed,
                R.string.join_us,
                R.string.dialog_default_neutral_button_text,
                { loginCoordinator.loginError() },
                null
            ).show()
    }

    override fun showLoading(show: Boolean) {
        binding.progressbarLogin.setVisible(show)
    }

    override fun onConnectivityError(isNetworkError: Boolean) {
        if (!isFinishing)
            DialogFactory.createRetryDialog(
                this@LoginActivity,
                if (isNetworkError)
                    R.string.error_no_internet_message else R.string.error_connection_subtitle,
                {
                    // The retry resends the credentials of the last login attempt.
                    presenter.onLoginButtonClicked(
                        lastUsername,
                        lastPassword
                    )
                },
                null
            ).show()
    }


    private fun createBiometricPrompt(): BiometricPrompt {
        // The main executor makes the callbacks below run on the UI thread, where they show
        // dialogs and call the presenter.
        val executor = ContextCompat.getMainExecutor(this)

        val biometricPrompt = BiometricPrompt(
            this@LoginActivity, executor,
            object : BiometricPrompt.AuthenticationCallback() {


                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)

                    // Transient and hardware errors show a retry dialog with the system text, and
                    // retrying reopens the prompt. User cancel or the negative button only logs an
                    // event and leaves the password form in place. Any other code shows a generic
                    // error.
                    when (errorCode) {
                        BiometricPrompt.ERROR_UNABLE_TO_PROCESS, BiometricPrompt.ERROR_TIMEOUT, BiometricPrompt.ERROR_NO_SPACE, BiometricPrompt.ERROR_CANCELED, BiometricPrompt.ERROR_LOCKOUT,
                        BiometricPrompt.ERROR_VENDOR -> showRetryDialog(errString.toString())
                        BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                            //Event logger
                            val negativeButton = getString(R.string.prompt_info_use_app_password)
                            presenter.registerTapCancelBiometric(negativeButton)
                        }
                        else -> showErrorDialog()
                    }
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    //Event logger
                    val fingerprintSuccess = getString(R.string.fingerprint_success)
                    presenter.registerTapSuccessfulBiometric(fingerprintSuccess)

                    // After User has successfully logged in with fingerprint (checked via local storage)
                    // get password from local storage and decrypt it and proceed with auto login.
                    val password =
                        EncryptionUtils.getDecryptedValue(presenter.getUserData(StorageKey.USER_PASSWORD))
                    // A missing decrypted value becomes an empty string. The stored credentials
                    // then go through the same presenter path as a manual button press.
                    lastUsername = decryptId ?: ""
                    lastPassword = password ?: ""
                    presenter.onLoginButtonClicked(lastUsername, lastPassword)

                }

                // Called for a single unrecognised attempt while the prompt stays open, so it is
                // only logged.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()

                    meltatroLogger.d("LoginActivity", "Authentication Error")

                }
            })
        return biometricPrompt
    }

    private fun showRetryDialog(errString: String) {

        dialog = DialogFactory.createRetryDialog(this, errString, {
            // showFingerprintPopup builds a fresh BiometricPrompt on every retry.
            showFingerprintPopup()
        }, null)


        if (!isFinishing)
            dialog?.show()
    }

    private fun showErrorDialog() {
        if (!isFinishing)
            DialogFactory.createNeutralDialog(
                this@LoginActivity, layoutInflater, R.string.dialog_default_title,
                R.string.fingerprint_dialog_error, R.string.dialog_default_neutral_button_text
            ).show()
    }

    /**
     * The negative button text is required because no device-credential fallback is allowed, and
     * build() throws without it.
     */
    private fun createPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(setTextColor(getString(R.string.prompt_info_title)))
            .setNegativeButtonText(setTextColor(getString(R.string.prompt_info_use_app_password)))
            .build()
    }

    private fun setTextColor(title: String): Spanned {
        val spannable = SpannableString(title)
        // The span runs from 0 to the full length, so the whole title is recoloured.
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.app_base_grey_1, null)),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    private fun storeUserCredential(username: String, password: String, isFingerprintEnabled: Boolean = false) {
        // EncryptionUtils.encrypt gives null when no keystore key is available; nothing is stored
        // then. The map is turned into a JSON object and serialised for storage.
        val encryptedEmailId = JSONObject(EncryptionUtils.encrypt(username) ?: return)
        val encryptedPass = JSONObject(EncryptionUtils.encrypt(password) ?: return)
        presenter.setUserData(StorageKey.USER_EMAIL_ID, encryptedEmailId.toString())
        presenter.setUserData(StorageKey.USER_PASSWORD, encryptedPass.toString())
        presenter.setIsFingerprintEnabled(isFingerprintEnabled)
    }

    private val textWatcher: TextWatcher = object : SimpleTextWatcher() {

        // Registered on both fields, so every edit to either one re-checks the whole form.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val password = StringTools.hasContents(binding.edittextLoginPassword.text.toString().trim())
            binding.buttonLogin.isEnabled =
                StringTools.isValidEmailAddress(binding.edittextLoginEmail.text.toString().trim()) && password
            // The password hint appears whenever the password is empty, even while only the email
            // is being edited.
            if (password) {
                binding.tvPasswordMismatch.visibility = View.GONE
            } else {
                binding.tvPasswordMismatch.visibility = View.VISIBLE
            }

            if (binding.buttonLogin.isEnabled) {
                binding.edittextLoginPassword.imeOptions = EditorInfo.IME_ACTION_DONE
            } else {
                binding.edittextLoginPassword.imeOptions = EditorInfo.IME_ACTION_NONE
            }
            imm.restartInput(binding.edittextLoginPassword)
        }
    }

    override fun onResume() {
        super.onResume()
        if (dialogPaused && !isFinishing) dialog?.show()
        dialogPaused = false
    }

    override fun onPause() {
        super.onPause()

        // Only the dialog stored in the dialog field is dismissed here, and onResume shows it again.
        dialogPaused = dialog?.isShowing == true
        dialog?.dismiss()
    }

    override fun onStop() {
        // Events are broadcast while the presenter is still attached, before onDettach.
        presenter.broadcastEvents()
        presenter.onDettach()
        super.onStop()
    }

    override fun onDestroy() {
        // These detaches mirror the attaches in onCreate, so no navigator keeps this activity
        // after it is destroyed.
        mainNavigator.detachActivity(this)
        onboardingNavigator.detachActivity(this)
        passIDNavigator.detachActivity(this)
        super.onDestroy()
    }
}
