/*
 * Drives the log-in screen: signs in through Cognito (AwsSessionRepository), keeps the e-mail for
 * the forgot-password and deep-link flows, stores the fingerprint flags and the encrypted
 * credentials the screen hands over (the enabled flag and the credentials in the non-session store,
 * which log-out keeps, so fingerprint log-in follows it), and logs its events to the
 * unauthenticated broadcaster.
 * Manual-verification (MV) users are routed here after the MV temp data has been mirrored into
 * storage, so that a held payment can be picked up.
 */
package com.meltatro.student.ui.onboarding.login

import com.amazonaws.AmazonServiceException
import com.meltatro.student.coordinator.appstart.AppStartCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.UnauthenticatedUserBroadcaster
import com.meltatro.student.repos.AwsSessionRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.Profile
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.Connectivity

class LoginPresenter(
    private val awsSessionRepository: AwsSessionRepository,
    private val userProfileRepository: UserProfileRepository,
    private val connectivity: Connectivity,
    private val localStorage: LocalStorage,
    private val interactionEventFactory: InteractionEventFactory,
    private val unauthenticatedUserBroadcaster: UnauthenticatedUserBroadcaster,
    private val appStartCoordinator: AppStartCoordinator
) : BasePresenterNew<LoginView>() {

    fun isFingerprintEnabled(): Boolean = localStorage.getBooleanNonSession(StorageKey.IS_FINGERPRINT_ENABLED, false)

    fun isFingerprintNotNow(): Boolean = localStorage.getBoolean(StorageKey.IS_FINGERPRINT_NOT_NOW, false)

    fun setFingerprintNotNow() {
        localStorage.putBoolean(StorageKey.IS_FINGERPRINT_NOT_NOW, true)
    }

    fun setIsFingerprintEnabled(isEnabled: Boolean) {
        localStorage.putBooleanNonSession(StorageKey.IS_FINGERPRINT_ENABLED, isEnabled)
    }

    fun getUserData(key: StorageKey): String? = localStorage.getStringNonSession(key)

    fun setUserData(key: StorageKey, value: String) {
        localStorage.putStringNonSession(key, value)
    }

    fun getEmail(): String? = localStorage.getString(StorageKey.SIGN_UP_OR_LOGIN_EMAIL_ADDRESS)

    fun setEmail(email: String) {
        localStorage.putString(StorageKey.SIGN_UP_OR_LOGIN_EMAIL_ADDRESS, email)
    }

    fun onLoginButtonClicked(email: String, password: String) {
        sendToView {
            hideKeyboard()
            showLoading(true)
        }
        awsSessionRepository.signIn(email, password, {
            setEmail(email)
            // The spinner stays while the screen builds the session and fetches the profile.
            sendToView { onCognitoLoginSuccess() }
        }) { exception ->
            sendToView {
                showLoading(false)
                when {
                    !connectivity.isConnected() -> onConnectivityError(true)
                    // Cognito answered: wrong password, unknown or unconfirmed user.
                    exception is AmazonServiceException -> onLoginError()
                    else -> onConnectivityError(false)
                }
            }
        }
    }

    /**
     * For an MV user, mirrors the MV status and whether a payment is held into storage, then
     * resumes the signed-in session in the MV flow with the deep link, or else the launch data.
     */
    fun getMVUserTempData(deepLink: String?, profile: Profile?, dataString: String?) {
        localStorage.putString(StorageKey.VERIFICATION_METHOD, "manual")
        userProfileRepository.getMVTempData({ data ->
            localStorage.putString(StorageKey.MVFSTATUS, if (data?.mvfStatus == "pending") "pending" else "")
            localStorage.putBoolean(StorageKey.HAS_HOLD_TRANSACTION_ID, !data?.transactionId.isNullOrEmpty())
            resumeMVSession(deepLink ?: dataString, profile)
        }) {
            localStorage.putString(StorageKey.MVFSTATUS, "")
            localStorage.putBoolean(StorageKey.HAS_HOLD_TRANSACTION_ID, false)
            resumeMVSession(deepLink ?: dataString, profile)
        }
    }

    private fun resumeMVSession(link: String?, profile: Profile?) {
        val isVerified = profile?.isVerified ?: localStorage.getBoolean(StorageKey.IS_VERIFIED, false)
        appStartCoordinator.signedInSessionResumed(link, true, isVerified, isMVFlow = true)
    }

    fun registerScreenView() {
        interactionEventFactory.event().view().named(SCREEN).create().addToBroadcaster(unauthenticatedUserBroadcaster)
    }

    fun registerTapForgotPassword(label: String) = logTap("forgot_password", ButtonTap.ButtonType.HYPERLINK, label)

    fun registerTapHelp(label: String) = logTap("help", ButtonTap.ButtonType.HELP, label)

    fun registerTapCancelBiometric(label: String) = logTap("use_app_password", ButtonTap.ButtonType.POP_UP_LHS, label)

    fun registerTapSuccessfulBiometric(label: String) = logTap("fingerprint_success", ButtonTap.ButtonType.POP_UP_RHS, label)

    fun broadcastEvents() {
        unauthenticatedUserBroadcaster.broadcast()
    }

    private fun logTap(name: String, type: ButtonTap.ButtonType, label: String) {
        interactionEventFactory.event().buttonTap().tappedOn(name).ofType(type).inScreen(SCREEN)
            .with(ButtonTap.Optionals(label)).create().addToBroadcaster(unauthenticatedUserBroadcaster)
    }

    companion object {
        private const val SCREEN = "log_in"
    }
}
