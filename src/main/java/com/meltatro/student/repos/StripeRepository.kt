/*
 * Talks to the payments service for Stripe (StripePaymentApi): the publishable key the payment
 * sheet starts with, and a client secret for a payment or for a held payment. Failures carry the
 * server's error (ErrorParser) when the response had one, null otherwise.
 */
package com.meltatro.student.repos

import com.meltatro.student.network.models.StripeHoldPayment
import com.meltatro.student.network.models.StripePayment
import com.meltatro.student.network.services.StripePaymentApi
import com.meltatro.student.ui.base.BaseCallback
import com.meltatro.student.ui.feeds.offers.offerdetail.model.StripePublishableKey
import com.meltatro.student.ui.feeds.offers.offerdetail.model.StripeToken
import com.meltatro.student.utils.errorhandling.ErrorBody
import com.meltatro.student.utils.errorhandling.ErrorParser

import javax.inject.Inject

import retrofit2.Call

class StripeRepository @Inject constructor(
    private val service: StripePaymentApi,
    private val errorParser: ErrorParser
) {

    fun getPublishableKey(
        onSuccess: (StripePublishableKey) -> Unit,
        onFailure: (Throwable, ErrorBody?) -> Unit
    ) {
        service.getPublishableKey().enqueueFor(onSuccess, onFailure)
    }

    fun clientSecret(
        payment: StripePayment,
        onSuccess: (StripeToken) -> Unit,
        onFailure: (Throwable, ErrorBody?) -> Unit
    ) {
        service.clientSecret(payment).enqueueFor(onSuccess, onFailure)
    }

    fun holdClientSecret(
        payment: StripeHoldPayment,
        onSuccess: (StripeToken) -> Unit,
        onFailure: (Throwable, ErrorBody?) -> Unit
    ) {
        service.holdClientSecret(payment).enqueueFor(onSuccess, onFailure)
    }

    private fun <T> Call<T>.enqueueFor(onSuccess: (T) -> Unit, onFailure: (Throwable, ErrorBody?) -> Unit) {
        enqueue(object : BaseCallback<T>() {
            override fun success(response: T?) {
                response?.let(onSuccess) ?: failure(RuntimeException("Empty payment response"))
            }

            override fun failure(throwable: Throwable) {
                onFailure(throwable, errorParser.parseErrorBody(throwable))
            }
        })
    }
}
