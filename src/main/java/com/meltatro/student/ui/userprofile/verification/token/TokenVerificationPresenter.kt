/*
 * Verifies the user with the code their place of study gave them. The code is sent without its
 * surrounding spaces; one the server refuses (422) gets the invalid-code dialog, any other failure
 * the error dialog. A verified user goes on to the upsell.
 */
package com.meltatro.student.ui.userprofile.verification.token

import com.meltatro.student.coordinator.user.VerificationFlowCoordinator
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.VerificationRepository
import com.meltatro.student.ui.base.BasePresenterNew
import javax.inject.Inject
import retrofit2.HttpException

class TokenVerificationPresenter @Inject constructor(
    private val verificationRepository: VerificationRepository,
    private val userProfileRepository: UserProfileRepository,
    private val verificationFlowCoordinator: VerificationFlowCoordinator
) : BasePresenterNew<TokenVerificationView>() {

    fun onSubmit(token: String) {
        val code = token.trim()
        if (code.isEmpty()) {
            sendToView { displayTokenError() }
            return
        }
        sendToView { showLoading(true) }
        verificationRepository.verifyToken(code, {
            userProfileRepository.invalidateCache()
            sendToView { showLoading(false) }
            verificationFlowCoordinator.goToUpsell()
        }) { throwable ->
            sendToView {
                showLoading(false)
                if ((throwable as? HttpException)?.code() == 422) displayTokenError()
                else displayError(throwable is NoConnectivityException)
            }
        }
    }
}
