/*
 * Retrofit endpoint that exchanges the Cognito identity token (sent by JWTTokenInterceptor) for
 * the app's JWT.
 */
package com.meltatro.student.network.services

import com.meltatro.student.network.models.JWTToken

import retrofit2.Call
import retrofit2.http.GET

interface JWTTokenApi {

    @GET("token")
    fun getJWTToken(): Call<JWTToken>
}
