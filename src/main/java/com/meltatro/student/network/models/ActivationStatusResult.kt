/*
 * Outcome of a card activation, under the response's "activation_status" key.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName

data class ActivationStatusResult(
    @SerializedName("is_success") val isSuccess: Boolean
)
