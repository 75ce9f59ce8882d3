/*
 * Request body carrying image content as a string under image_data.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName

data class ApiImageDataRequest(
    @SerializedName("image_data") val imageData: String
)
