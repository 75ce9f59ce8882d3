/*
 * Gson request body describing a student's course details and answers to additional questions.
 * SerializedName maps the snake_case JSON names, and every field may be null.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName
import com.meltatro.student.repos.models.ActivationOptionItem

data class ApiActivationStatusRequest(
        val course: String?,
        @SerializedName("course_qualification") val courseQualification: String?,
        @SerializedName("year_of_study") val yearOfStudy: String?,
        @SerializedName("study_end_date") val studyEndDate: String?,
        @SerializedName("additional_questions") val additionalQuestions: List<ActivationOptionItem>?
)
