/*
 * Retrofit endpoint that records an interaction event of a user who is not signed in. The body is
 * the event's JSON; the answer has no body.
 */
package com.meltatro.student.network.services

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UnauthenticatedUserEventInteractionApi {

    @POST("events")
    fun registerEvent(@Body event: RequestBody): Call<Void>
}
