/*
 * Checks the code of the institution e-mail link once the deep link has stored it, and records the
 * verification. The stored code is used once: it is removed whatever the answer. A verified user
 * goes on to the upsell; a code that fails gets the error dialog.
 */
package com.meltatro.student.ui.userprofile.verification.email

import com.meltatro.student.coordinator.user.VerificationFlowCoordinator
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.VerificationRepository
import com.meltatro.student.ui.base.BasePresenterNew
import javax.inject.Inject

class EmailVerificationConfirmationPresenter @Inject constructor(
    private val verificationRepository: VerificationRepository,
    private val userProfileRepository: UserProfileRepository,
    private val verificationFlowCoordinator: VerificationFlowCoordinator
) : BasePresenterNew<EmailVerificationConfirmationView>() {

    fun verifyEmail(code: String) {
        sendToView {
            showLoading(true)
            removeVerificationCode()
        }
        verificationRepository.verifyEmail(code, {
            sendToView { showLoading(false) }
            callUpsellAndReportEmailVerified()
        }, {
            onFailure()
        }) {
            onFailure()
        }
    }

    private fun onFailure() {
        sendToView {
            showLoading(false)
            showErrorDialog()
        }
    }

    /**
     * The profile is read again, so the screens that follow see the new verification.
     */
    fun callUpsellAndReportEmailVerified() {
        userProfileRepository.invalidateCache()
        verificationFlowCoordinator.goToUpsell()
    }
}
