/*
 * Retrofit endpoints under mverifications/replay that read, create and update a user's
 * UploadEvidenceData and upload a document of a given type. Every path placeholder is named by a
 * companion constant, so the braces in each path must spell the same names.
 */
package com.meltatro.student.network.services

import com.meltatro.student.repos.models.UploadEvidenceData
import com.meltatro.student.repos.models.UploadEvidenceResponse

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface MVFlowApi {

    /**
     * The stored data is looked up by both the user ID and the mvfStatus path segment.
     */
    @GET("mverifications/replay/data/{userId}/{mvfStatus}")
    fun getMVTempData(
        @Path(USERID) userId: String,
        @Path(MVFSTATUS) mvfStatus: String
    ): Call<UploadEvidenceData>

    /**
     * Same path as updateData but sent as POST; both return UploadEvidenceResponse.
     */
    @POST("mverifications/replay/data/{userId}")
    fun uploadData(
        @Path(USERID) userId: String,
        @Body request: UploadEvidenceData
    ): Call<UploadEvidenceResponse>

    @PUT("mverifications/replay/data/{userId}")
    fun updateData(
        @Path(USERID) userId: String,
        @Body request: UploadEvidenceData
    ): Call<UploadEvidenceResponse>

    /**
     * The raw RequestBody is sent as-is, so the caller sets its media type and content.
     */
    @PUT("mverifications/replay/doc/{userId}/{type}")
    fun uploadDoc(
        @Path(USERID) userId: String,
        @Path(TYPE) type: String,
        @Body body: RequestBody
    ): Call<UploadEvidenceResponse>

    companion object {
        const val USERID = "userId"
        const val MVFSTATUS = "mvfStatus"
        const val TYPE = "type"
    }
}
