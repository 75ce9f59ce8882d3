/*
 * Gson request body that sends the user's truthfulness consent flag as truthfulness_consent.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName

data class ApiPassIdConsentRequest(
    @SerializedName("truthfulness_consent")
    val truthfulnessConsent: Boolean
)
