/*
 * Sends the stored app JWT as the Authorization header: the token service renews it, and the
 * payment and manual-verification services read the user from it. A missing token yields an
 * empty header value.
 */
package com.meltatro.student.network.interceptor

import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import okhttp3.Interceptor
import okhttp3.Response

class RefreshJWTTokenInterceptor(private val localStorage: LocalStorage) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val jwtToken = localStorage.getString(StorageKey.JWT_TOKEN) ?: ""
        return chain.proceed(
            chain.request().newBuilder().header("Authorization", jwtToken).build()
        )
    }
}
