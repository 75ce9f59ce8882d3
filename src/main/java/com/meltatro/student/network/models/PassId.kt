/*
 * Holds a pass record decoded from JSON, mapping snake_case keys onto camelCase properties through
 * SerializedName; id and status come from keys with their own names.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only the names, status, birth date and profile image are nullable; every other field is declared
 * non-null.
 */
data class PassId(
        val id: String,
        @SerializedName("first_name")val firstName: String?,
        @SerializedName("last_name") val lastName: String?,
        val status: String?,
        @SerializedName("journey_id") val journeyId: String,
        @SerializedName("card_number") val cardNumber: String,
        @SerializedName("date_of_birth") val dateOfBirth: Date?,
        @SerializedName("creation_date") val createdDate: Date,
        @SerializedName("truthfulness_consent") val truthfulnessConsent: String,
        @SerializedName("pass_profile_image_url") val passProfileImage: String?
)
