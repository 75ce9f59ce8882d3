/*
 * Holds the outcome of an email activation code check as a status plus text.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName

data class ApiResponseVerifyEmailActivationCode(
        val status: Status?,
        val description: String?) {

    /**
     * An unknown status string leaves status null.
     */
    enum class Status {
        @SerializedName("FAILED") FAILED,
        @SerializedName("OK") OK,
    }

}
