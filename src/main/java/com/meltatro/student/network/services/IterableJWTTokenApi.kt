/*
 * Retrofit endpoint that gives the signed-in user a JWT for the Iterable messaging SDK.
 */
package com.meltatro.student.network.services

import com.meltatro.student.network.models.IterableJWTToken

import retrofit2.Call
import retrofit2.http.GET

interface IterableJWTTokenApi {

    @GET("token/iterable")
    fun getIterableJWTToken(): Call<IterableJWTToken>
}
