/*
 * Retrofit endpoint that resolves an institution's SSO URL to its identity provider's sign-in
 * page. The answer is a redirect (SSORetrofit follows none): the page is in its Location header.
 */
package com.meltatro.student.network.services

import com.meltatro.student.repos.models.SSOUniIDPRequest

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SSOApi {

    @POST("api/4.0.0/verification/sso")
    fun redirectToUniIDP(@Body request: SSOUniIDPRequest): Call<ResponseBody>
}
