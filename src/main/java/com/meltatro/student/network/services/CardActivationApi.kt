/*
 * Retrofit endpoint that activates the card whose number the user typed or that the profile holds.
 */
package com.meltatro.student.network.services

import com.meltatro.student.network.models.ApiCardActivationRequest
import com.meltatro.student.repos.models.CardActivationResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CardActivationApi {

    @POST("api/4.0.0/card/activate")
    fun activateCard(@Body request: ApiCardActivationRequest): Call<CardActivationResponse>
}
