/*
 * Signs each outgoing request through AwsInterceptor for the execute-api service in eu-west-1. It
 * then adds the stored JWT as the Authorization header and passes the request on.
 */
package com.meltatro.student.network.interceptor

import com.amazonaws.mobile.client.AWSMobileClient
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import okhttp3.Interceptor
import okhttp3.Response

class ItemFeedJwtInterceptor(
        private val localStorage: LocalStorage
) : AwsInterceptor(
        AWSMobileClient.getInstance(),
        "execute-api",
        "eu-west-1"
) {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val signedRequestBuilder = sign(originalRequest, true)

        val jwtToken = localStorage.getString(StorageKey.JWT_TOKEN) ?: ""
        // The header is added to the builder that sign returned, after signing. A missing token
        // yields an empty header value.
        signedRequestBuilder.header("Authorization", jwtToken)

        return chain.proceed(signedRequestBuilder.build())
    }
}
