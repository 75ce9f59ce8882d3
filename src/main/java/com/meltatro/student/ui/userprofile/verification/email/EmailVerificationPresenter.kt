/*
 * Sends the verification link to the institution e-mail address the user typed. An address that
 * is no e-mail address is refused before anything is sent; one the server refuses (422, not an
 * address of the user's place of study) gets the same answer.
 */
package com.meltatro.student.ui.userprofile.verification.email

import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.VerificationRepository
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.utils.tools.StringTools
import javax.inject.Inject
import retrofit2.HttpException

class EmailVerificationPresenter @Inject constructor(
    private val verificationRepository: VerificationRepository
) : BasePresenterNew<EmailVerificationView>() {

    fun sendInstitutionEmail(email: String) {
        val address = email.trim()
        if (!StringTools.hasContents(address) || !StringTools.isValidEmailAddress(address)) {
            sendToView { showInvalidEmail() }
            return
        }
        sendToView { showLoading(true) }
        verificationRepository.sendInstitutionEmail(address, {
            sendToView {
                showLoading(false)
                goToConfirmationScreen()
            }
        }) { throwable ->
            sendToView {
                showLoading(false)
                when {
                    (throwable as? HttpException)?.code() == 422 -> showInvalidEmail()
                    else -> showError(throwable is NoConnectivityException)
                }
            }
        }
    }
}
