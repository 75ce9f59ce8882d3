/*
 * Sends an event string to the server and only logs whether the call worked. reportEvent wraps the
 * string as a JSON request body and enqueues the call asynchronously. It therefore returns before
 * the request finishes and gives callers no result or error.
 */
package com.meltatro.student.repos

import com.meltatro.student.network.services.UnauthenticatedUserEventInteractionApi
import com.meltatro.student.ui.base.BaseCallback
import com.meltatro.student.utils.MeltatroLogger

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

class UnauthenticatedUserEventInteractionRepository @Inject constructor(private val service: UnauthenticatedUserEventInteractionApi, private val logger: MeltatroLogger) {

    fun reportEvent(event: String) {
        // The string is sent unchanged under the JSON media type, so the caller must supply the
        // JSON text.
        val eventJson = event.toRequestBody("application/json".toMediaTypeOrNull())
        service.registerEvent(eventJson).enqueue(object : BaseCallback<Void>() {
            override fun success(response: Void?) = logger.i(TAG, "Event logged successfully")
            override fun failure(throwable: Throwable) = logger.e(TAG, "Error registering event")
        })
    }

    companion object {
        private const val TAG = "UnauthenticatedUserEventInteractionRepository"
    }

}
