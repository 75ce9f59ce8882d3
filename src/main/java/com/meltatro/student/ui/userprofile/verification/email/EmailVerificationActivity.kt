/*
 * Collects an institution email address, enables the proceed button only while the text passes the
 * email checks, and hands the address to the presenter. The presenter reports back through the
 * view methods to toggle the progress bar, show an error or invalid-email dialog, or open the
 * confirmation screen. The presenter is attached in onCreate and again on every resume, and
 * detached in onDestroy. The institution name arrives as an intent extra and is only displayed.
 */
package com.meltatro.student.ui.userprofile.verification.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.databinding.ActivityEmailVerificationBinding
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.tools.StringTools
import com.meltatro.student.utils.ui.SimpleTextWatcher
import com.meltatro.student.utils.ui.dialog.DialogFactory
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject

class EmailVerificationActivity : AppCompatActivity(), EmailVerificationView {

    @Inject
    lateinit var presenter: EmailVerificationPresenter

    private lateinit var binding: ActivityEmailVerificationBinding
    private lateinit var institutionName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).verificationComponent.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityEmailVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(this, R.string.institution_email_verification_activity_title)

        binding.edittextInstitutionEmailVerification.addTextChangedListener(emailWatcher)
        binding.buttonInstitutionEmailVerificationProceed.setOnClickListener {
            presenter.sendInstitutionEmail(binding.edittextInstitutionEmailVerification.text.toString())
        }

        presenter.onAttach(this)

        // A missing extras bundle or a missing key yields an empty name, so the label is left
        // blank instead of the activity failing.
        institutionName = intent.extras?.getString("institution_name") ?: ""

        binding.verifyEmailPlaceOfStudy.text = institutionName
    }

    override fun onResume() {
        super.onResume()
        presenter.onAttach(this)
    }

    override fun onDestroy() {
        presenter.onDettach()
        super.onDestroy()
    }

    override fun showLoading(show: Boolean) {
        binding.progressbarInstitutionEmailVerification.setVisible(show)
    }

    override fun goToConfirmationScreen() {
        startActivity(Intent(this, EmailVerificationConfirmationActivity::class.java))
    }

    /**
     * The flag only picks the message: true shows the no-internet text, and false shows the
     * generic institution error text.
     */
    override fun showError(isConnectivityError: Boolean) {
        DialogFactory.createNeutralDialog(
            this,
            layoutInflater,
            R.string.dialog_default_title,
            if (isConnectivityError) {
                R.string.error_no_internet_message
            } else {
                R.string.dialog_profile_verify_get_institution_error_message
            },
            R.string.dialog_default_neutral_button_text
        ).show()
    }

    override fun showInvalidEmail() {
        DialogFactory.createNeutralDialog(
            context = this,
            inflater = layoutInflater,
            titleId = R.string.institution_email_verification_email_error_dialog_title,
            messageId = R.string.institution_email_verification_email_error_dialog_message,
            positiveButtonTextId = R.string.dialog_default_neutral_button_text
        ).show()
    }

    /**
     * This is created during construction, before onCreate attaches it. Binding is read only when
     * the text changes, and by then onCreate has assigned it. Each keystroke recomputes the button
     * state from the full field text, so a partial address such as one without a domain leaves
     * proceed disabled until it passes both checks.
     */
    private val emailWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val email = binding.edittextInstitutionEmailVerification.text.toString()
            binding.buttonInstitutionEmailVerificationProceed.isEnabled =
                StringTools.isValidEmailAddress(email) && StringTools.hasContents(email)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
}
