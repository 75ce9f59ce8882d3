/*
 * Payment result read from JSON, where the paymentSucceeded field maps to isSuccess.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName

class ApiPaymentResponse(
    @SerializedName("paymentSucceeded")
    val isSuccess: Boolean,

    val transactionId: String?
) {
    /**
     * Shows transactionId as 'hidden' so that logging this object never prints the real
     * identifier.
     */
    override fun toString(): String {
        return "ApiPaymentResponse{" +
                "isSuccess=" + isSuccess +
                ", transactionId='hidden'" +
                '}'
    }
}
