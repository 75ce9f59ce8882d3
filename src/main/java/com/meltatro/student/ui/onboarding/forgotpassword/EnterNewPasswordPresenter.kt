/*
 * Sets the new password of a forgot-password reset: Cognito checks the e-mailed code and takes the
 * password, the user is signed in with it, and the profile service normalises the account. A
 * missing e-mail or code, a rejected or expired code, a Cognito refusal, a failed normalisation and
 * a lost connection each reach the view as their own error.
 */
package com.meltatro.student.ui.onboarding.forgotpassword

import com.amazonaws.AmazonServiceException
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException
import com.meltatro.student.repos.AwsSessionRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.utils.tools.Connectivity

class EnterNewPasswordPresenter(
    private val awsSessionRepository: AwsSessionRepository,
    private val userProfileRepository: UserProfileRepository,
    private val connectivity: Connectivity
) : BasePresenterNew<EnterNewPasswordView>() {

    fun onResetPasswordClicked(email: String, password: String, code: String) {
        sendToView { hideKeyboard() }
        when {
            email.isBlank() -> sendToView { showErrorDialog(NewPasswordErrorType.FORGOT_PASSWORD) }
            code.isBlank() -> sendToView { onVerificationError() }
            !connectivity.isConnected() -> sendToView { showErrorDialog(NewPasswordErrorType.CONNECTIVITY_ISSUE) }
            else -> {
                sendToView { showLoading(true) }
                awsSessionRepository.confirmForgotPassword(email, code, password, {
                    normalise(email, password)
                }) { exception ->
                    sendToView {
                        showLoading(false)
                        when (exception) {
                            is CodeMismatchException, is ExpiredCodeException -> onVerificationError()
                            is AmazonServiceException -> showErrorDialog(NewPasswordErrorType.AMAZON_SERVICE(exception.errorMessage ?: ""))
                            else -> showErrorDialog(failureType(NewPasswordErrorType.GENERIC))
                        }
                    }
                }
            }
        }
    }

    private fun normalise(email: String, password: String) {
        userProfileRepository.normalizeUser(email, password, { isSuccess ->
            if (isSuccess == true) {
                // The spinner stays until the new session is built and the flow moves on.
                sendToView { onForgotPasswordSuccess() }
            } else {
                sendToView {
                    showLoading(false)
                    showErrorDialog(NewPasswordErrorType.NORMALIZED_LOGIN)
                }
            }
        }) {
            sendToView {
                showLoading(false)
                showErrorDialog(failureType(NewPasswordErrorType.NORMALIZED_LOGIN))
            }
        }
    }

    /**
     * A failure without a connection is reported as such; any other takes the step's own type.
     */
    private fun failureType(stepType: NewPasswordErrorType): NewPasswordErrorType =
        if (connectivity.isConnected()) stepType else NewPasswordErrorType.CONNECTIVITY_ISSUE
}
