/*
 * Retrofit endpoint that asks for a password-reset code to be e-mailed to an account's address.
 */
package com.meltatro.student.network.services

import com.meltatro.student.ui.onboarding.forgotpassword.model.ApiForgotPasswordRequest
import com.meltatro.student.ui.onboarding.forgotpassword.model.ApiForgotPasswordResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ForgotPasswordApi {

    @POST("api/4.0.0/forgot-password")
    fun forgotPassword(@Body request: ApiForgotPasswordRequest): Call<ApiForgotPasswordResponse>
}
