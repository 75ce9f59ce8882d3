/*
 * Retrofit endpoints of the pass-ID journey: the ID-scan token, the application and its status,
 * the details read from the document, the selfie check, the truthfulness consent and opting out.
 */
package com.meltatro.student.network.services

import com.meltatro.student.network.models.ApiImageDataRequest
import com.meltatro.student.network.models.ApiImageUploadResponse
import com.meltatro.student.network.models.ApiPassApplicationDetails
import com.meltatro.student.network.models.ApiPassIdConsentRequest
import com.meltatro.student.network.models.ApiPassIdFaceMatchResponse
import com.meltatro.student.network.models.ApiPassIdJourneyStatus
import com.meltatro.student.network.models.ApiPassIdTokenResponse
import com.meltatro.student.network.models.ApiPassIdUpdateStatusRequest
import com.meltatro.student.repos.models.PatchResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

interface PassIdApi {

    @GET("api/4.0.0/pass-id/token")
    fun getPassIdToken(): Call<ApiPassIdTokenResponse>

    @GET("api/4.0.0/pass-id/application")
    fun getPassIdJourneyStatus(): Call<ApiPassIdJourneyStatus>

    @PATCH("api/4.0.0/pass-id/application/status")
    fun updatePassIdStatus(@Body request: ApiPassIdUpdateStatusRequest): Call<PatchResponse>

    @POST("api/4.0.0/pass-id/application")
    fun submitApplicationDetails(@Body request: ApiPassApplicationDetails): Call<PatchResponse>

    /**
     * Checks that the selfie shows one human face before it is kept.
     */
    @POST("api/4.0.0/pass-id/photo/face-match")
    fun checkFaceMatch(@Body request: ApiImageDataRequest): Call<ApiPassIdFaceMatchResponse>

    @POST("api/4.0.0/pass-id/photo")
    fun uploadPhoto(@Body request: ApiImageDataRequest): Call<ApiImageUploadResponse>

    @PATCH("api/4.0.0/pass-id/consent")
    fun setTruthfulnessConsent(@Body request: ApiPassIdConsentRequest): Call<PatchResponse>

    /**
     * Opts the user out of pass ID.
     */
    @POST("api/4.0.0/pass-id/reject")
    fun rejectPassId(): Call<PatchResponse>
}
