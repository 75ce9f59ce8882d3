/*
 * Asks the server to e-mail a password-reset link (ForgotPasswordApi). An address that has no
 * account comes back as a 404 whose error body ErrorParser reads; it is reported through
 * onUserNotFound, apart from other failures.
 */
package com.meltatro.student.repos

import com.meltatro.student.network.services.ForgotPasswordApi
import com.meltatro.student.ui.base.BaseCallback
import com.meltatro.student.ui.onboarding.forgotpassword.model.ApiForgotPasswordRequest
import com.meltatro.student.ui.onboarding.forgotpassword.model.ApiForgotPasswordResponse
import com.meltatro.student.utils.errorhandling.ErrorParser

import javax.inject.Inject

class ForgotPasswordRepository @Inject constructor(
    private val forgotPasswordApi: ForgotPasswordApi,
    private val errorParser: ErrorParser
) {

    fun forgotPassword(
        email: String,
        onSuccess: () -> Unit,
        onUserNotFound: () -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        forgotPasswordApi.forgotPassword(ApiForgotPasswordRequest(email))
            .enqueue(object : BaseCallback<ApiForgotPasswordResponse>() {
                override fun success(response: ApiForgotPasswordResponse?) {
                    if (response?.isSuccess() == true) onSuccess()
                    else onFailure(RuntimeException("Forgot password was not accepted"))
                }

                override fun failure(throwable: Throwable) {
                    if (errorParser.parseErrorBody(throwable)?.statusCode == 404) onUserNotFound()
                    else onFailure(throwable)
                }
            })
    }
}
