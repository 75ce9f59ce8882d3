/*
 * The launcher. Remote Config first says whether this version must be updated; if so only the
 * update screen opens. Otherwise a user whose Cognito session resumes gets a fresh JWT and profile
 * and goes where the app-start rules send them (a push opens the main screen); anyone else goes to
 * the onboarding start, to log-in for a push, or to a deep link that works signed out. An open
 * session that can no longer be resumed is signed out as log-out does. Without a connection the error
 * card offers a retry. The injected UpdateAppNavigator is attached here, so the coordinator built
 * with it can open the update screen from this activity.
 */
package com.meltatro.student.ui

import android.app.NotificationManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.appstart.AppStartCoordinator
import com.meltatro.student.coordinator.appstart.UpdateAppNavigator
import com.meltatro.student.databinding.ActivityAppStartBinding
import com.meltatro.student.di.component.AwsSessionComponent
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.helper.PassIdUpsellHelper
import com.meltatro.student.utils.helper.RemoteConfigHelper
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.Connectivity
import javax.inject.Inject

class AppStartActivity : AppCompatActivity() {

    @Inject
    lateinit var updateAppNavigator: UpdateAppNavigator

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var connectivity: Connectivity

    @Inject
    lateinit var passIdUpsellHelper: PassIdUpsellHelper

    @Inject
    lateinit var notificationManager: NotificationManager

    private lateinit var binding: ActivityAppStartBinding
    private lateinit var session: AwsSessionComponent
    private lateinit var appStartCoordinator: AppStartCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).appComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityAppStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        session = (application as App).awsSessionComponent
        appStartCoordinator = AppStartCoordinator(
            session.deepLinkCoordinator(), session.onboardingCoordinator(), session.upsellCoordinator(),
            session.onboardingNavigator(), updateAppNavigator, session.passIDNavigator(),
            session.dataPreferenceCoordinator(), passIdUpsellHelper
        )
        navigators().forEach { it.attachActivity(this) }

        with(binding.appStartConnectionError) {
            setTitle(R.string.dialog_default_title)
            setMessage(R.string.error_no_internet_message)
            setButtonText(R.string.retry_button_caption)
            setOnClickListener { start() }
            setVisible(false)
        }
        start()
    }

    private fun navigators() =
        listOf(updateAppNavigator, session.onboardingNavigator(), session.mainNavigator(), session.passIDNavigator())

    private fun start() {
        binding.appStartConnectionError.setVisible(false)
        RemoteConfigHelper.checkVersion(this, { route() }) { url -> appStartCoordinator.showAppOutdated(url) }
    }

    private fun route() {
        if (session.cognitoUserPool().currentUser?.userId == null) {
            routeSignedOut()
            return
        }
        session.awsSessionRepository().getSession({
            if (isPush()) {
                appStartCoordinator.navigatetoMainActivity(intent)
            } else {
                session.userProfileRepository().getUserProfile(SuccessCallback { user ->
                    user?.let { appStartCoordinator.navigateToAppStartScreens(it.profile, intent?.dataString, true) }
                }) { showConnectionError() }
            }
        }) {
            if (!connectivity.isConnected()) {
                showConnectionError()
            } else {
                // Only a session that was open (its ID token kept) is wiped as log-out does; Cognito
                // remembers the last user after log-out too, whose kept data (a password reset's
                // e-mail, the fingerprint log-in) stays.
                if (!localStorage.getString(StorageKey.IDENTITY_TOKEN).isNullOrEmpty()) {
                    session.awsSessionRepository().signOut()
                    localStorage.clear()
                    notificationManager.cancelAll()
                }
                routeSignedOut()
            }
        }
    }

    /**
     * A push opens log-in with its extras; otherwise a deep link is parsed as signed out, and
     * with none the onboarding starts at the welcome screen.
     */
    private fun routeSignedOut() {
        if (isPush()) {
            appStartCoordinator.navigatetoLoginActivity(intent)
        } else {
            appStartCoordinator.signedInSessionResumed(intent?.dataString, false, false)
        }
    }

    private fun isPush() = !intent?.getStringExtra("source").isNullOrEmpty()

    private fun showConnectionError() {
        binding.appStartConnectionError.setVisible(true)
    }

    override fun onDestroy() {
        navigators().forEach { it.detachActivity(this) }
        super.onDestroy()
    }
}
