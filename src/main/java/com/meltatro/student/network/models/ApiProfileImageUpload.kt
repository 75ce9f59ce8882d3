/*
 * Request body carrying a profile photo as a Base64 string.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName

data class ApiProfileImageUpload(
    @SerializedName("image_data") val base64: String
)
