/*
 * How many pass ID photo attempts the user has left (RetryAttemptsApi).
 */
package com.meltatro.student.repos

import com.meltatro.student.network.services.RetryAttemptsApi

import com.meltatro.student.di.scope.AwsSessionScope

import javax.inject.Inject

@AwsSessionScope
class RetryAttemptsRepository @Inject constructor(private val retryAttemptsApi: RetryAttemptsApi) {

    fun getRetryAttempts(onSuccess: (Int) -> Unit, onFailure: (Throwable) -> Unit) {
        retryAttemptsApi.getRetryAttempts().enqueueFor({ onSuccess(it.retryAttempts) }, onFailure)
    }
}
