/*
 * Sends the stored Cognito identity token as the Authorization header, which the token service
 * exchanges for the app's JWT. A missing token yields an empty header value.
 */
package com.meltatro.student.network.interceptor

import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import okhttp3.Interceptor
import okhttp3.Response

class JWTTokenInterceptor(private val localStorage: LocalStorage) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val identityToken = localStorage.getString(StorageKey.IDENTITY_TOKEN) ?: ""
        return chain.proceed(
            chain.request().newBuilder().header("Authorization", identityToken).build()
        )
    }
}
