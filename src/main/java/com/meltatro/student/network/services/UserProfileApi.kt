/*
 * Retrofit endpoints that read the current user's profile, patch it, normalise it and upload a
 * profile image. Reading uses the v2 path while the other calls use 4.0.0, and both write calls
 * return PatchResponse.
 */
package com.meltatro.student.network.services

import com.meltatro.student.network.models.ApiProfileImageUpload
import com.meltatro.student.network.models.ImageUpload
import com.meltatro.student.network.models.UserProfileUpdateRequest
import com.meltatro.student.repos.models.NormalizeUserRequest
import com.meltatro.student.repos.models.PatchResponse
import com.meltatro.student.repos.models.User

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

interface UserProfileApi {

    @GET("api/v2/user-profile")
    fun getUserProfile(): Call<User>

    /**
     * This path ends with a slash, unlike the others, and Retrofit sends it exactly as written.
     */
    @PATCH("api/4.0.0/user-profile/")
    fun updateUserProfile(@Body userProfileUpdateRequest: UserProfileUpdateRequest):
            Call<PatchResponse>

    /**
     * Sends a NormalizeUserRequest and answers with the same PatchResponse type as
     * updateUserProfile.
     */
    @POST("api/4.0.0/user-profile/normalise-user")
    fun normalizeUser(@Body request: NormalizeUserRequest): Call<PatchResponse>

    @POST("api/4.0.0/image/profile/c-upload")
    fun uploadProfileImage(@Body profileImageUpload: ApiProfileImageUpload):
            Call<ImageUpload>
}
