/*
 * Retrofit endpoints of the user's verification as a student: the methods the institution offers,
 * sending the link to an institution e-mail address and checking the code of that link.
 */
package com.meltatro.student.network.services

import com.meltatro.student.network.models.ApiResponseVerifyEmailActivationCode
import com.meltatro.student.network.models.Verification
import com.meltatro.student.repos.models.InstitutionEmail
import com.meltatro.student.repos.models.PatchResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface VerificationApi {

    @GET("api/4.0.0/verification")
    fun getVerification(): Call<Verification>

    @POST("api/4.0.0/verification/email")
    fun sendInstitutionEmail(@Body email: InstitutionEmail): Call<PatchResponse>

    @GET("api/4.0.0/verification/email/{code}")
    fun verifyEmailActivationCode(@Path("code") code: String): Call<ApiResponseVerifyEmailActivationCode>
}
