/*
 * Pass application step naming the journey and step, with the applicant's name, birth date and any
 * reported OCR mismatch.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName

data class ApiPassApplicationDetails(
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("date_of_birth") val dob: String?,
    @SerializedName("journey_id") val journeyId: String,
    @SerializedName("journey_step") val journeyStep: String,
    @SerializedName("is_ocr_incorrect")
    val isOcrIncorrect: Boolean,
    @SerializedName("incorrect_ocr_description")
    val incorrectOcrDescription: String?,
) {
    /**
     * Declared outside the constructor, so it starts false; the private setter stops other Kotlin
     * code from changing it.
     */
    @SerializedName("is_underage")
    var isUnderage: Boolean = false
        private set
}
