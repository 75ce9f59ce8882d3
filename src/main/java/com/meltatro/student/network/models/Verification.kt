/*
 * Gson maps verified, studentnessValue and methods onto renamed properties; posId, upId and
 * methods may be null.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName

data class Verification(
        @SerializedName("verified") val isVerified: Boolean,
        @SerializedName("studentnessValue") val studentness: Int,
        val posId: String?,
        val upId: String?,
        @SerializedName("methods") val methodsList: List<VerificationMethods>?
)
