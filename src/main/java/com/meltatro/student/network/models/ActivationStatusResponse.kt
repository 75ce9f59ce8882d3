/*
 * Gson model that reads the hyphenated "activation-status" field as a nullable string.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName

data class ActivationStatusResponse(
        @SerializedName("activation-status") val status: String?
)
