/*
 * Retrofit endpoint that reports a verification the user completed, by institution e-mail, token
 * or collection; the server checks the redemption it carries before it marks the user verified.
 */
package com.meltatro.student.network.services

import com.meltatro.student.network.models.ApiVerifyCollection
import com.meltatro.student.network.models.ApiVerifyEmail
import com.meltatro.student.network.models.ApiVerifyToken
import com.meltatro.student.repos.models.PatchResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface NewVerificationApi {

    @POST("verify")
    fun verifyEmail(@Body request: ApiVerifyEmail): Call<PatchResponse>

    @POST("verify")
    fun verifyToken(@Body request: ApiVerifyToken): Call<PatchResponse>

    @POST("verify")
    fun verifyCollection(@Body request: ApiVerifyCollection): Call<PatchResponse>
}
