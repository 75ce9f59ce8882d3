/*
 * Shows a screen confirming that a verification code was sent, with three actions: open an email
 * app, go back to start over, or open the help page. Only the in-app web launcher is injected, and
 * this happens before super.onCreate so the field is ready for the help listener.
 */
package com.meltatro.student.ui.onboarding.forgotpassword

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.databinding.ActivityVerificationCodeSentBinding
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.utils.tools.IntentTools
import javax.inject.Inject

class VerificationCodeSentActivity: AppCompatActivity() {

    private lateinit var binding: ActivityVerificationCodeSentBinding
    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityVerificationCodeSentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.signUpLaunchEmailButton.setOnClickListener {
            // The second argument is the button's confirmation text, resolved from resources at
            // click time.
            IntentTools.openEmailAppOptions(
                this,
                getString(R.string.institution_email_verification_confirmation_button_text)
            )
        }

        binding.activationCodeSentStartOverButton.setOnClickListener {
            // Starting over is a plain back press through the dispatcher, so any registered back
            // callbacks run first; otherwise this activity finishes.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.textViewSignUpActivationCodeHelp.setOnClickListener {
            val url = Uri.parse("https://help.student-app.example")
            inAppWebLauncher.openUrl(this, url)
        }

    }

}
