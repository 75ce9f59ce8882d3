/*
 * Enqueues a Retrofit call for the repositories that hand a whole response on: a body goes to
 * onSuccess, an empty body or a failure to onFailure.
 */
package com.meltatro.student.repos

import com.meltatro.student.ui.base.BaseCallback

import retrofit2.Call

internal fun <T> Call<T>.enqueueFor(onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) {
    enqueue(object : BaseCallback<T>() {
        override fun success(response: T?) {
            response?.let(onSuccess) ?: failure(RuntimeException("Empty response"))
        }

        override fun failure(throwable: Throwable) {
            onFailure(throwable)
        }
    })
}
