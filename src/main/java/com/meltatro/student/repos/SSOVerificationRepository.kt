/*
 * Asks the server where a university's single sign-on starts (SSOApi). The client follows no
 * redirects, so the answer is the Location of the 302 response: the identity provider's log-in
 * page, which the SSO web view then opens.
 */
package com.meltatro.student.repos

import com.meltatro.student.network.services.SSOApi
import com.meltatro.student.repos.models.SSOUniIDPRequest

import com.meltatro.student.di.scope.AwsSessionScope

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

@AwsSessionScope
class SSOVerificationRepository @Inject constructor(private val ssoApi: SSOApi) {

    fun redirectToUniIDP(ssoUrl: String, onSuccess: (String) -> Unit, onFailure: (Throwable) -> Unit) {
        ssoApi.redirectToUniIDP(SSOUniIDPRequest(ssoUrl)).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val location = response.headers()["Location"]
                if (response.code() in 300..399 && location != null) onSuccess(location)
                else onFailure(HttpException(response))
            }

            override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                onFailure(throwable)
            }
        })
    }
}
