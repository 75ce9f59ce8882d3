/*
 * Activates the user's card by its number (CardActivationApi). A response that does not report
 * success counts as a failure.
 */
package com.meltatro.student.repos

import com.meltatro.student.network.models.ApiCardActivationRequest
import com.meltatro.student.network.services.CardActivationApi
import com.meltatro.student.repos.models.CardActivationResponse
import com.meltatro.student.ui.base.BaseCallback

import javax.inject.Inject

class CardActivationRepository @Inject constructor(private val cardActivationApi: CardActivationApi) {

    fun activateCard(cardNumber: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        cardActivationApi.activateCard(ApiCardActivationRequest(cardNumber))
            .enqueue(object : BaseCallback<CardActivationResponse>() {
                override fun success(response: CardActivationResponse?) {
                    // A null body and a body whose isSuccess is false both end in onFailure with a
                    // RuntimeException. The caller sees a refused card the same way as a network
                    // error, and only the message tells them apart.
                    if (response?.isSuccess == true) onSuccess()
                    else onFailure(RuntimeException("The card was not activated"))
                }

                override fun failure(throwable: Throwable) {
                    // Errors reported by BaseCallback are handed on unchanged.
                    onFailure(throwable)
                }
            })
    }
}
