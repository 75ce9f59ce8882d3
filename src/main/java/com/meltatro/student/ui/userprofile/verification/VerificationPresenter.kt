/*
 * Offers the verification methods of the user's place of study, in the server's order of
 * priority, and opens the route of the one chosen: the university log-in (SSO), a link to the
 * institution e-mail, a code (token) or a document (manual). Collection is recorded at once: the
 * user is verified when the card is picked up, and goes on to the upsell.
 */
package com.meltatro.student.ui.userprofile.verification

import com.meltatro.student.coordinator.user.VerificationFlowCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.network.models.VerificationMethods
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.VerificationRepository
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import javax.inject.Inject
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey

/**
 * Holds one piece of state between calls: institutionName is set while the methods load and read
 * again when a method is picked. If a method is picked before the profile has arrived, the e-mail
 * route gets an empty name.
 */
class VerificationPresenter @Inject constructor(
    private val verificationRepository: VerificationRepository,
    private val userProfileRepository: UserProfileRepository,
    private val verificationFlowCoordinator: VerificationFlowCoordinator,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster,
    private val localStorage: LocalStorage
) : BasePresenterNew<VerificationView>() {

    /**
     * Filled from the profile in loadVerificationMethods and passed to the e-mail route in
     * onMethodSelected. It stays "" when there is no user, no profile or no institution name.
     */
    private var institutionName = ""

    fun registerScreenView() {
        // The view event is only added to kinesisBroadcaster here; broadcastEvents is what calls
        // broadcast() on that same broadcaster.
        interactionEventFactory.event().view().named(SCREEN).create().addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * Methods the app has no route for are left out.
     */
    fun loadVerificationMethods() {
        // Any earlier error is cleared and the spinner is shown before the two requests run one
        // after the other.
        sendToView {
            hideError()
            showLoading(true)
        }
        // The profile is fetched before the verification, so institutionName is already set when
        // showMethods uses it. A failure in either request goes to onError, which also hides the
        // spinner.
        userProfileRepository.getUserProfile(SuccessCallback { user ->
            institutionName = user?.profile?.institutionName?.takeIf { it.isPresent }?.get() ?: ""
            // A method is kept only if its ssdMethod is in METHODS. An sso entry is also dropped
            // when it has no custom part, because its route needs custom's ssoUrl and finishUrl.
            // For example, [manual p2, sso without custom p0, email p1, foo p3] becomes [email,
            // manual]. A null methodsList gives an empty list.
            verificationRepository.getVerification({ verification ->
                val methods = verification.methodsList.orEmpty()
                    .filter { it.ssdMethod in METHODS && (it.ssdMethod != SSO || it.custom != null) }
                    .sortedBy { it.priority }
                // Hiding the spinner and showing the list happen in one view call.
                sendToView {
                    showLoading(false)
                    showMethods(methods, institutionName)
                }
            }, ::onError)
        }, ::onError)
    }

    fun onMethodSelected(method: VerificationMethods, buttonText: String) {
        // The tap is logged before the route is chosen, for every method, as "verify_with_" plus
        // ssdMethod, for example "verify_with_email".
        interactionEventFactory.event().buttonTap().tappedOn("verify_with_${method.ssdMethod}")
            .ofType(ButtonTap.ButtonType.PRIMARY_CTA).inScreen(SCREEN).with(ButtonTap.Optionals(buttonText))
            .create().addToBroadcaster(kinesisBroadcaster)
        // The when has no else branch, so an unknown method only logs the tap. An sso method whose
        // custom is null also opens nothing.
        when (method.ssdMethod) {
            SSO -> method.custom?.let { verificationFlowCoordinator.goToVerifyBySSOLogin(it.ssoUrl, it.finishUrl) }
            "email" -> verificationFlowCoordinator.goToVerifyByEmail(institutionName)
            "token" -> verificationFlowCoordinator.goToVerifyByToken()
            "manual" -> verificationFlowCoordinator.goToManualVerification()
            "collection" -> verifyByCollection()
        }
    }

    /**
     * On success the cached profile is dropped so the next read shows the new status. "collection"
     * is stored as the verification method before the upsell opens with isVbc set. On failure the
     * user stays on this screen and sees the error.
     */
    private fun verifyByCollection() {
        sendToView { showLoading(true) }
        verificationRepository.verifyCollection({
            userProfileRepository.invalidateCache()
            localStorage.putString(StorageKey.VERIFICATION_METHOD, "collection")
            sendToView { showLoading(false) }
            verificationFlowCoordinator.goToUpsell(isVbc = true)
        }, ::onError)
    }

    private fun onError(throwable: Throwable) {
        sendToView {
            showLoading(false)
            // The only request error handler in this class. The flag is true only for a
            // NoConnectivityException; every other failure shows the general error.
            showError(throwable is NoConnectivityException)
        }
    }

    fun broadcastEvents() {
        kinesisBroadcaster.broadcast()
    }

    companion object {
        private const val SCREEN = "verification_methods"
        private const val SSO = "sso"
        /**
         * Only membership in this list is checked, so its order does not matter; the screen's
         * order comes from each method's priority.
         */
        private val METHODS = listOf(SSO, "email", "token", "manual", "collection")
    }
}
