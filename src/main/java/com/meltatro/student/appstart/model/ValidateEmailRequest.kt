/*
 * Request body for Gson, where emailAddress is serialized under the key emailAddr.
 */
package com.meltatro.student.appstart.model

import com.google.gson.annotations.SerializedName

data class ValidateEmailRequest(
    @SerializedName("emailAddr")
    val emailAddress: String,
    val emailAccepted: Boolean?
)
