/*
 * The card-activation questions (course, qualification, year of study, additional questions) and
 * the user's answers (ActivationApi). The options are kept in memory until invalidateCache or a
 * saved answer.
 */
package com.meltatro.student.repos

import com.meltatro.student.network.models.ActivationStatusResponse
import com.meltatro.student.network.models.ApiActivationStatusRequest
import com.meltatro.student.network.services.ActivationApi
import com.meltatro.student.repos.models.ActivationOptions
import com.meltatro.student.ui.base.BaseCallback

import javax.inject.Inject

class ActivationRepository @Inject constructor(private val activationApi: ActivationApi) {

    private var activationOptions: ActivationOptions? = null

    fun getActivationOptions(onSuccess: (ActivationOptions) -> Unit, onFailure: (Throwable) -> Unit) {
        activationOptions?.let {
            onSuccess(it)
            return
        }
        activationApi.getActivationOptions().enqueueFor({ options ->
            activationOptions = options
            onSuccess(options)
        }, onFailure)
    }

    fun setActivationStatus(
        request: ApiActivationStatusRequest,
        onSuccess: (String?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        activationApi.setActivationStatus(request).enqueue(object : BaseCallback<ActivationStatusResponse>() {
            override fun success(response: ActivationStatusResponse?) {
                // The stored answers in the options are out of date now.
                invalidateCache()
                onSuccess(response?.status)
            }

            override fun failure(throwable: Throwable) {
                onFailure(throwable)
            }
        })
    }

    fun invalidateCache() {
        activationOptions = null
    }
}
