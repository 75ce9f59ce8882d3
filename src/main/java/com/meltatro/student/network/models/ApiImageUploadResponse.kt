/*
 * Image upload reply; both fields are nullable, so callers must null-check them.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName

data class ApiImageUploadResponse(
    @SerializedName("image_name")
    val imageName: String?,
    val status: String?
)
