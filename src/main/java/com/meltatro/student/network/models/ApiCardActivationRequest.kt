/*
 * Request body carrying a card number under "card_number". Its toString is overridden so that it
 * never prints the number.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName

data class ApiCardActivationRequest(
        @SerializedName("card_number") private val cardNumber: String?
) {

    /**
     * Prints "null" when the number is missing and "{hidden}" otherwise, for example
     * ApiCardActivationRequest{cardNumber='{hidden}'}.
     */
    override fun toString(): String {
        return "ApiCardActivationRequest{" +
                "cardNumber='" + (if (cardNumber == null) "null" else "{hidden}") + '\''.toString() +
                '}'.toString()
    }
}
