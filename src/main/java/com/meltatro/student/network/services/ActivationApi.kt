/*
 * Retrofit endpoints that read the activation options with the user's current study details, and
 * store the details the user chose.
 */
package com.meltatro.student.network.services

import com.meltatro.student.network.models.ActivationStatusResponse
import com.meltatro.student.network.models.ApiActivationStatusRequest
import com.meltatro.student.repos.models.ActivationOptions

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface ActivationApi {

    @GET("api/4.0.0/activation-status")
    fun getActivationOptions(): Call<ActivationOptions>

    @PUT("api/4.0.0/activation-status")
    fun setActivationStatus(@Body request: ApiActivationStatusRequest): Call<ActivationStatusResponse>
}
