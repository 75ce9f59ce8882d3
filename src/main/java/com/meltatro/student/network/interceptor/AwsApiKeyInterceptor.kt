/*
 * Adds the environment's API key to every request as the x-api-key header.
 */
package com.meltatro.student.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class AwsApiKeyInterceptor(private val apiKey: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder().header(API_KEY_HEADER, apiKey).build()
        )
    }

    companion object {
        const val API_KEY_HEADER = "x-api-key"
    }
}
