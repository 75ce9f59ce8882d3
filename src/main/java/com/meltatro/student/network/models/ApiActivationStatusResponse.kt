/*
 * Wraps an ActivationStatus under the "activation_status" JSON key.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName

data class ApiActivationStatusResponse(
        @SerializedName("activation_status") val activationStatus: ActivationStatus
)
