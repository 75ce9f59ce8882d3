/*
 * Retrofit endpoint of how many pass-ID document scans the user may still try.
 */
package com.meltatro.student.network.services

import retrofit2.Call
import retrofit2.http.GET

interface RetryAttemptsApi {

    @GET("api/4.0.0/pass-id/retry-attempts")
    fun getRetryAttempts(): Call<ApiPassRetryAttempts>
}
