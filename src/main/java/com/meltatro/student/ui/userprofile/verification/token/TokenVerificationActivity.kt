/*
 * A screen where the user types a verification token and sends it to the presenter. The presenter
 * reports back through showLoading and the two error dialogs. Proceed is usable only while the
 * field holds non-blank text. The presenter is attached in onStart and detached in onStop, so its
 * callbacks arrive only while the screen is started. The navigator is held from onCreate to
 * onDestroy.
 */
package com.meltatro.student.ui.userprofile.verification.token

import android.os.Bundle
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityTokenVerificationBinding
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.SimpleTextWatcher
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

class TokenVerificationActivity : AppCompatActivity(), TokenVerificationView {

    @Inject
    lateinit var navigator: UserNavigator

    @Inject
    lateinit var presenter: TokenVerificationPresenter

    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    private lateinit var binding: ActivityTokenVerificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).verificationComponent.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityTokenVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(R.string.verify_token_toolbar_title)

        navigator.attachActivity(this)

        // Re-evaluated on every edit. Text made only of whitespace, such as "   ", keeps Proceed
        // disabled.
        binding.edittextVerifyToken.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.buttonVerifyTokenProceed.isEnabled = binding.edittextVerifyToken.text.toString().isNotBlank()
            }
        })

        binding.buttonVerifyTokenProceed.setOnClickListener {
            // The text is passed exactly as typed, without trimming.
            presenter.onSubmit(binding.edittextVerifyToken.text.toString())
        }

        binding.tokenVerificationHelp.setOnClickListener {
            // Opens the help article about redeeming codes through the injected in-app web
            // launcher.
            inAppWebLauncher.openUrl(
                this@TokenVerificationActivity,
                Uri.parse("https://help.company.example/support/solutions/articles/47001123186-how-do-i-redeem-a-verification-or-voucher-code-")
            )
        }

    }

    override fun onStart() {
        super.onStart()
        // Attaching here pairs with the detach in onStop, so the presenter is reattached each time
        // the screen returns to the foreground.
        presenter.onAttach(this)
    }

    override fun showLoading(show: Boolean) {
        binding.progressbarVerifyToken.setVisible(show)
    }

    override fun displayTokenError() {
        // No button callback is given, so the user stays on this screen and can correct the token.
        DialogFactory.createNeutralDialog(
            context = this,
            inflater = layoutInflater,
            titleId = R.string.verify_token_error_dialog_title,
            messageId = R.string.verify_token_error_dialog_message,
            positiveButtonTextId = R.string.verify_token_error_dialog_button_text
        ).show()
    }

    /**
     * The same title is used for both cases. The flag only chooses between the no-internet body
     * and the server-error body.
     */
    override fun displayError(isConnectivityError: Boolean) {
        DialogFactory.createNeutralDialog(
            context = this,
            inflater = layoutInflater,
            titleId = R.string.token_verification_dialog_title,
            messageId = if (isConnectivityError) R.string.error_no_internet_message else
                R.string.verify_token_server_error_dialog_message,
            positiveButtonTextId = R.string.dialog_default_neutral_button_text
        ).show()
    }

    override fun onStop() {
        presenter.onDettach()
        super.onStop()
    }

    override fun onDestroy() {
        navigator.detachActivity(this)
        super.onDestroy()
    }

}
