/*
 * Tells the user the photo check turned their PASS ID photo down and lets them take another one
 * (back to the photo steps), close for the main screen, or open the help site in the app.
 */
package com.meltatro.student.ui.passId.reject.photocheck

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.databinding.ActivityPhotoCheckRejectBinding
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import javax.inject.Inject

/**
 * Button taps go to PhotoCheckRejectPresenter, which logs them and drops the cached profile, while
 * the activity itself moves on to the photo steps or opens help; Close leaves all navigation to
 * the presenter. onCreate must inject, attach both navigators, wire the listeners and then
 * register the screen view. onDestroy hands on the queued events and then detaches the navigators.
 */
class PhotoCheckRejectActivity : AppCompatActivity() {

    @Inject
    lateinit var presenter: PhotoCheckRejectPresenter

    @Inject
    lateinit var passIDNavigator: PassIDNavigator

    @Inject
    lateinit var userNavigator: UserNavigator

    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    private lateinit var binding: ActivityPhotoCheckRejectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoCheckRejectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both navigators are attached before any listener can fire, because the retry path
        // navigates through passIDNavigator from this activity.
        userNavigator.attachActivity(this)
        passIDNavigator.attachActivity(this)

        binding.tvPhotoCheckRejectSubtitle.setText(R.string.photo_check_reject_subtitle)
        binding.tvPhotoCheckRejectDesc.setText(R.string.photo_check_reject_desc)
        binding.tvPhotoCheckRejectHelp.setText(R.string.pass_help_link)

        binding.btPhotoCheckReject.setOnClickListener {
            presenter.onRetryClicked(binding.btPhotoCheckReject.text.toString())
            // This runs after onRetryClicked has logged the tap and dropped the cached profile, so
            // the photo steps come after that drop.
            passIDNavigator.goToPassIdStepThree()
        }
        binding.ivPhotoCheckClose.setOnClickListener { presenter.onCloseClicked() }
        binding.tvPhotoCheckRejectHelp.setOnClickListener {
            presenter.onHelpClicked(binding.tvPhotoCheckRejectHelp.text.toString())
            // The tap is logged before the help page opens, using the link's own text as the
            // button name.
            inAppWebLauncher.openUrl(this, Uri.parse(HELP_URL))
        }
        presenter.registerScreenView()
    }

    override fun onDestroy() {
        // Screen-view and tap events are handed on before the navigators are detached, and the
        // navigators are detached in the reverse order of attaching.
        presenter.broadcastEvents()
        passIDNavigator.detachActivity(this)
        userNavigator.detachActivity(this)
        super.onDestroy()
    }

    private companion object {
        /**
         * The help site address that the help link opens in the in-app web view.
         */
        const val HELP_URL = "https://help.studentapp.example"
    }
}
