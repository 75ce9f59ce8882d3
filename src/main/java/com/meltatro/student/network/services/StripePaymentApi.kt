/*
 * Retrofit endpoints that obtain Stripe client secrets as StripeToken responses and the
 * publishable key from the finance transaction service.
 */
package com.meltatro.student.network.services

import com.meltatro.student.network.models.StripeHoldPayment
import com.meltatro.student.network.models.StripePayment
import com.meltatro.student.ui.feeds.offers.offerdetail.model.StripePublishableKey
import com.meltatro.student.ui.feeds.offers.offerdetail.model.StripeToken

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface StripePaymentApi {

    /**
     * Posts a StripeHoldPayment to the holding path, while clientSecret posts a StripePayment to
     * the payment path.
     */
    @POST("finance/transaction/holding")
    fun holdClientSecret(@Body request: StripeHoldPayment): Call<StripeToken>

    @POST("finance/transaction/payment")
    fun clientSecret(@Body request: StripePayment): Call<StripeToken>

    /**
     * Sent as a POST with no request body.
     */
    @POST("finance/transaction/data")
    fun getPublishableKey(): Call<StripePublishableKey>

}
