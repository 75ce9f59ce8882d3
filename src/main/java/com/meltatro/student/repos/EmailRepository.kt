/*
 * Checks a sign-up e-mail address through EmailApi; the answer tells whether the address belongs
 * to a known institution (ValidateEmailResponse.Status).
 */
package com.meltatro.student.repos

import com.meltatro.student.appstart.model.ValidateEmailRequest
import com.meltatro.student.network.services.EmailApi
import com.meltatro.student.ui.onboarding.model.ValidateEmailResponse

import javax.inject.Inject

class EmailRepository @Inject constructor(private val emailApi: EmailApi) {

    fun validateEmail(
        email: String,
        onSuccess: (ValidateEmailResponse) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        emailApi.validateEmail(ValidateEmailRequest(email, true)).enqueueFor(onSuccess, onFailure)
    }
}
