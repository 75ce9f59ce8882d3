/*
 * Signs each request through AwsInterceptor for execute-api in eu-west-1, then attaches the stored
 * JWT under a "jwt" header. Unlike ItemFeedJwtInterceptor, the flag given to sign comes from the
 * constructor.
 */
package com.meltatro.student.network.interceptor

import com.amazonaws.mobile.client.AWSMobileClient
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import okhttp3.Interceptor
import okhttp3.Response

class NewJwtInterceptor(
        private val localStorage: LocalStorage,
        private val isCmgFromJwt: Boolean = true
) : AwsInterceptor(
        AWSMobileClient.getInstance(),
        "execute-api",
        "eu-west-1"
) {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val signedRequestBuilder = sign(originalRequest, isCmgFromJwt)

        val jwtToken = localStorage.getString(StorageKey.JWT_TOKEN) ?: ""
        // An absent token is sent as an empty "jwt" header, not left out.
        signedRequestBuilder.header("jwt", jwtToken)

        return chain.proceed(signedRequestBuilder.build())
    }
}
