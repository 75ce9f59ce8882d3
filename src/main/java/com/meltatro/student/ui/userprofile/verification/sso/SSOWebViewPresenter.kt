/*
 * Runs the university log-in (SSO): asks the server where the log-in of the place of study starts
 * and opens it in the web view, then watches the pages the web view opens. When the page the
 * verification names as its finish is reached, the log-in is over and the server is asked whether
 * it verified the user. Back is blocked while that answer is awaited.
 */
package com.meltatro.student.ui.userprofile.verification.sso

import com.meltatro.student.coordinator.user.VerificationFlowCoordinator
import com.meltatro.student.repos.SSOVerificationRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.VerificationRepository
import com.meltatro.student.ui.base.BasePresenterNew
import javax.inject.Inject

class SSOWebViewPresenter @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val verificationRepository: VerificationRepository,
    private val ssoVerificationRepository: SSOVerificationRepository,
    private val verificationFlowCoordinator: VerificationFlowCoordinator
) : BasePresenterNew<SSOWebViewView>() {

    private var watchForUrl: String? = null

    /**
     * Set once the finish page is reached, so its later page events do not ask again.
     */
    private var finished = false

    fun watchForUrl(url: String?) {
        watchForUrl = url
    }

    fun redirectToUniIDP(ssoUrl: String) {
        sendToView { showLoading(true) }
        ssoVerificationRepository.redirectToUniIDP(ssoUrl, { loginUrl ->
            sendToView { initWebView(loginUrl) }
        }) {
            sendToView {
                showLoading(false)
                verificationFailure()
            }
        }
    }

    fun newPageLoadStarted(url: String) {
        val finishUrl = watchForUrl
        if (finished || finishUrl.isNullOrEmpty() || !url.startsWith(finishUrl)) return
        finished = true
        sendToView {
            enableBackPress(false)
            showLoading(true)
        }
        verificationRepository.invalidateCache()
        verificationRepository.getVerification({ verification ->
            sendToView { showLoading(false) }
            if (verification.isVerified) {
                userProfileRepository.invalidateCache()
                sendToView { verificationSuccess() }
            } else {
                sendToView { ssoVerificationFailure() }
            }
        }) {
            sendToView {
                showLoading(false)
                enableBackPress(true)
                verificationFailure()
            }
        }
    }

    fun callUpsellActivity() {
        verificationFlowCoordinator.goToUpsell()
    }
}
