/*
 * Holds the course, qualification and year choices offered for activation, plus the values already
 * chosen, any of which may be null.
 */
package com.meltatro.student.repos.models

data class ActivationOptions(
    val courses: List<ActivationOptionItem>,
    val qualifications: List<ActivationOptionItem>,
    val years: List<String>,
    val additionalQuestions: List<ActivationOptionItem>?,
    val course: String?,
    val courseQualification: String?,
    val qualificationLevel: String?,
    val yearOfStudy: String?,
    val studyEndDate: String?,
)
