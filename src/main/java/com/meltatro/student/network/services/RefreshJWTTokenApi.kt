/*
 * Retrofit endpoint that renews the app's JWT, sent by RefreshJWTTokenInterceptor.
 */
package com.meltatro.student.network.services

import com.meltatro.student.network.models.JWTToken

import retrofit2.Call
import retrofit2.http.GET

interface RefreshJWTTokenApi {

    @GET("token/refresh")
    fun refreshJWTToken(): Call<JWTToken>
}
