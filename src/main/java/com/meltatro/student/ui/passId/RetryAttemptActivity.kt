/*
 * Drives the identity-retry screen: it injects its collaborators, attaches itself to the presenter
 * and both navigators, then asks the presenter to build the view, which calls back through the
 * PassRetryAttemptsView methods here to show loading, errors, the remaining-attempts layout or the
 * no-attempts layout. Button taps are reported to the presenter with the tapped label before
 * navigating. Everything attached in onCreate is detached in onDestroy, after the presenter
 * broadcasts its events.
 */
package com.meltatro.student.ui.passId

import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityRetryAttemptsBinding
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import javax.inject.Inject

class RetryAttemptActivity : AppCompatActivity(), PassRetryAttemptsView {

    private lateinit var binding: ActivityRetryAttemptsBinding

    @Inject
    lateinit var presenter: RetryAttemptsPresenter

    @Inject
    lateinit var userNavigator: UserNavigator

    @Inject
    lateinit var passIDNavigator: PassIDNavigator

    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityRetryAttemptsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tied to this activity's lifecycle and always enabled, so back presses go only to the
        // presenter instead of the default back handling.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        presenter.onAttach(this)
        userNavigator.attachActivity(this)
        passIDNavigator.attachActivity(this)
        // With no extras the flag is never set; with extras but no key, getBoolean yields false.
        intent?.extras?.let {
            presenter.setFdeRejected(it.getBoolean(IS_FDE_REJECTED_KEY))
        }

        // Called only after onAttach and the rejection flag, so the presenter can call back into
        // this view with its state known.
        presenter.createView()
        binding.retryButton.setOnClickListener { presenter.onRetry() }

        binding.continueWithoutIdButton.setOnClickListener {
            presenter.onContinueWithoutIdClick(binding.continueWithoutIdButton.text.toString())
            // Confirmation is reached only from the button shown while attempts remain.
            passIDNavigator.gotoPassIdConfirmation()
        }
        binding.continueNoAttemptWithoutIdButton.setOnClickListener {
            presenter.onContinueWithoutIdClick(binding.continueNoAttemptWithoutIdButton.text.toString())
            // Only visible when no attempts remain, and leads to the delivery-arranged screen
            // instead.
            userNavigator.goToDeliveryArranged()
        }
        binding.tvRetryAttemptsHelp.setOnClickListener {
            presenter.onHelpClick(binding.tvRetryAttemptsHelp.text.toString())
            // Opens the help page inside the app rather than an external browser.
            inAppWebLauncher.openUrl(
                this,
                Uri.parse("https://help.vendor.example/support/solutions/folders/47000785190")
            )
        }
    }

    /**
     * A property initializer, so it exists before onCreate registers it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.submitInteractionOnBackPressed()
        }
    }

    override fun onDestroy() {
        // Events are broadcast while the presenter is still attached.
        presenter.broadcastEvents()
        presenter.onDettach()
        userNavigator.detachActivity(this)
        passIDNavigator.detachActivity(this)
        super.onDestroy()
    }

    override fun showLoading(show: Boolean) {
        binding.progressbarAttempts.setVisible(show)
    }

    override fun showErrorView(show: Boolean) {
        binding.layoutAttemptError.setVisible(show)
    }

    override fun setErrorMessage(isNetworkError: Boolean) {
        binding.layoutAttemptError.setMessage(
            if (isNetworkError) R.string.error_no_internet_message
            else R.string.error_connection_subtitle
        )
    }

    /**
     * The count is passed twice: once to choose the plural form and once as the format argument,
     * so 1 picks the singular text and 3 the plural text showing 3.
     */
    override fun setNumberOfAttempts(attempts: Int) {
        presenter.registerScreenView()
        val toolbarTitle =
            resources.getQuantityString(
                R.plurals.retry_attempt_toolbar_text,
                attempts, attempts
            )
        val attemptTitle =
            resources.getQuantityString(
                R.plurals.retry_attempt_title,
                attempts, attempts
            )
        val attemptMessage = getString(R.string.retry_attempt_message)

        setView(toolbarTitle, attemptTitle, attemptMessage, true)
    }

    override fun showView(show: Boolean) {
        binding.retryAttemptView.setVisible(show)
    }

    /**
     * Same screen-view registration as the attempts case, but with fixed texts.
     */
    override fun showNoAttemptsView() {
        presenter.registerScreenView()
        val toolbarTitle = getString(R.string.retry_attempt_toolbar_no_attempts_text)
        val attemptTitle = getString(R.string.retry_attempt_title_no_attempts)
        val attemptMessage = getString(R.string.retry_attempt_message_no_attempts)

        setView(toolbarTitle, attemptTitle, attemptMessage, false)
    }

    /**
     * The retry button and the no-attempt continue button are shown in opposite states, so exactly
     * one of them is visible.
     */
    private fun setView(
        activityTitle: String,
        attemptTitle: String,
        attemptMessage: String,
        hasRemainingAttempts: Boolean
    ) {
        setToolbar(this, activityTitle)
        with(binding) {
            retryAttemptTitle.text = attemptTitle
            retryAttemptMessage.text = attemptMessage
            retryButton.setVisible(hasRemainingAttempts)
            continueNoAttemptWithoutIdButton.setVisible(!hasRemainingAttempts)
        }
    }

    override fun setRetryButtonListener(listener: () -> Unit) {
        // Tapping anywhere on the error layout runs the presenter's retry.
        binding.layoutAttemptError.setOnClickListener { listener() }
    }

    companion object{
        const val IS_FDE_REJECTED_KEY = "is_fde_rejected"
    }
}
