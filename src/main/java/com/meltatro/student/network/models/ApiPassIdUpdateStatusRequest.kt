/*
 * Request body that sends a pass journey status string together with a journey step name.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName

data class ApiPassIdUpdateStatusRequest(
    @SerializedName("pass_journey_status")
    val passStatus: String,
    @SerializedName("journey_step")
    val journeyStep: String
)
