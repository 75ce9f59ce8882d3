/*
 * Retrofit endpoint that checks a sign-up e-mail address: whether its domain belongs to a known
 * institution.
 */
package com.meltatro.student.network.services

import com.meltatro.student.appstart.model.ValidateEmailRequest
import com.meltatro.student.ui.onboarding.model.ValidateEmailResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EmailApi {

    @POST("api/4.0.0/email/validate")
    fun validateEmail(@Body request: ValidateEmailRequest): Call<ValidateEmailResponse>
}
