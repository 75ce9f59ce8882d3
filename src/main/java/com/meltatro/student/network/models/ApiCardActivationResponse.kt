/*
 * Response body holding a nullable ActivationStatusResult under the "activation_status" key.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName

data class ApiCardActivationResponse(
        @SerializedName("activation_status") val activationStatus: ActivationStatusResult?
)
