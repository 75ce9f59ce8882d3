/*
 * Shows the screen that follows sending an institution email for verification, where the user can
 * open a mail app or go back. Each time the screen resumes, any verification code found in local
 * storage is sent to the presenter. The presenter is attached only between onResume and onPause,
 * so its callbacks reach this view only while it is in the foreground. The navigator stays
 * attached from onCreate to onDestroy.
 */
package com.meltatro.student.ui.userprofile.verification.email

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityEmailVerificationConfirmationBinding
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.IntentTools
import com.meltatro.student.utils.ui.dialog.DialogFactory
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject

class EmailVerificationConfirmationActivity : AppCompatActivity(), EmailVerificationConfirmationView {

    @Inject
    lateinit var presenter: EmailVerificationConfirmationPresenter

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var navigator: UserNavigator

    @Inject
    lateinit var router: Router

    private lateinit var binding: ActivityEmailVerificationConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).verificationComponent.inject(this)
        binding = ActivityEmailVerificationConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navigator.attachActivity(this)

        binding.buttonInstitutionEmailVerificationOpenMail.setOnClickListener {
            IntentTools.openEmailAppOptions(this, getString(R.string.institution_email_verification_confirmation_button_text))
        }
        binding.textVerifyEmailNoEmail.setOnClickListener {
            // Tapping the no-email text behaves like the system back button and closes this screen
            // through the dispatcher.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun showLoading(show: Boolean) {
        binding.progressbarInstitutionEmailVerificationConfirmation.setVisible(show)
    }

    override fun removeVerificationCode() {
        // Clearing the stored code means the next onResume finds nothing and does not pass it to
        // verifyEmail again.
        localStorage.remove(StorageKey.INSTITUTION_VERIFICATION_CODE)
    }

    override fun showErrorDialog() {
        DialogFactory.createNeutralDialog(
            this,
            layoutInflater,
            R.string.dialog_default_title,
            R.string.dialog_profile_verify_get_institution_error_message,
            R.string.dialog_default_neutral_button_text
        ).apply {
            // Dismissing the error dialog, by its button or any other way, still calls
            // callUpsellAndReportEmailVerified, so the presenter is reached even after a failed
            // verification.
            setOnDismissListener {
                presenter.callUpsellAndReportEmailVerified()
            }
        }.show()
    }

    override fun onResume() {
        super.onResume()
        // Attaching before verifyEmail runs ensures the presenter has a view to report the result
        // to.
        presenter.onAttach(this)

        // Verify the stored verification code, if any, whenever the screen resumes.
        val verificationCode = localStorage.getString(StorageKey.INSTITUTION_VERIFICATION_CODE)
        verificationCode?.let {
            presenter.verifyEmail(it)
        }
    }

    override fun onPause() {
        presenter.onDettach()
        super.onPause()
    }

    override fun onDestroy() {
        navigator.detachActivity(this)
        super.onDestroy()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
}
