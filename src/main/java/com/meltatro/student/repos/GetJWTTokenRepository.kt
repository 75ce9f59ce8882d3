/*
 * Fetches the app's JWT for the Cognito ID token (JWTTokenApi), a fresh one for the current JWT
 * (RefreshJWTTokenApi), and the Iterable JWT (IterableJWTTokenApi). The interceptors of those
 * clients add the stored tokens; this class only hands the token strings on.
 */
package com.meltatro.student.repos

import com.meltatro.student.network.services.IterableJWTTokenApi
import com.meltatro.student.network.services.JWTTokenApi
import com.meltatro.student.network.services.RefreshJWTTokenApi

import javax.inject.Inject

class GetJWTTokenRepository @Inject constructor(
    private val jwtTokenApi: JWTTokenApi,
    private val refreshJWTTokenApi: RefreshJWTTokenApi,
    private val iterableJWTTokenApi: IterableJWTTokenApi
) {

    fun getJWTToken(onSuccess: (String) -> Unit, onFailure: (Throwable) -> Unit) {
        jwtTokenApi.getJWTToken().enqueueFor({ onSuccess(it.jwtToken) }, onFailure)
    }

    fun refreshJWTToken(onSuccess: (String) -> Unit, onFailure: (Throwable) -> Unit) {
        refreshJWTTokenApi.refreshJWTToken().enqueueFor({ onSuccess(it.jwtToken) }, onFailure)
    }

    fun getIterableJWTToken(onSuccess: (String) -> Unit, onFailure: (Throwable) -> Unit) {
        iterableJWTTokenApi.getIterableJWTToken().enqueueFor({ onSuccess(it.iterableJwt) }, onFailure)
    }
}
