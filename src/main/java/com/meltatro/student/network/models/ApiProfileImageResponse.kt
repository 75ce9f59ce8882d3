/*
 * Response whose optional image_upload object maps to imageUpload, which is null when the key is
 * absent.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName

data class ApiProfileImageResponse(
    @SerializedName("image_upload")
    val imageUpload: ApiImageUploadResponse?
)
