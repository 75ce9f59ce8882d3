/*
 * Response wrapper whose pass_application JSON object Gson maps onto passId.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName

data class ApiPassIdJourneyStatus(
    @SerializedName("pass_application")
    val passId: PassId
    )
