/*
 * Retrofit endpoint that reads one event by its id.
 */
package com.meltatro.student.network.services

import com.meltatro.student.repos.models.Event

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface EventDetailApi {

    @GET("api/4.0.0/events/{id}")
    fun getEvent(@Path("id") id: String): Call<Event>
}
