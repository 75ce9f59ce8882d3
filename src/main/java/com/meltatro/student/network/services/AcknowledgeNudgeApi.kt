/*
 * Retrofit endpoint that marks one nudge as acknowledged (or not) for the signed-in user.
 */
package com.meltatro.student.network.services

import com.meltatro.student.repos.models.ApiAcknowledgeNudgeResponse

import retrofit2.Call
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AcknowledgeNudgeApi {

    @PUT("api/4.0.0/nudges/{nudge_id}")
    fun acknowledgeNudge(
        @Path("nudge_id") nudgeId: String,
        @Query("acknowledged") acknowledged: Boolean
    ): Call<ApiAcknowledgeNudgeResponse>
}
