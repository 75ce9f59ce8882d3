/*
 * Holds a student's course and study details, mapping snake_case JSON keys through SerializedName.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null, and studyEndDate stays a String rather than a Date.
 */
data class Status(
        val course: String?,
        @SerializedName("course_qualification") val courseQualification: String?,
        @SerializedName("qualification_level") val qualificationLevel: String?,
        @SerializedName("year_of_study") val yearOfStudy: String?,
        @SerializedName("study_end_date") val studyEndDate: String?
)
