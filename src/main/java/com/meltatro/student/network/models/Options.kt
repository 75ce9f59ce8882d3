/*
 * Groups the option lists of ActivationOptionItem entries, with years of study kept as plain
 * strings.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName
import com.meltatro.student.repos.models.ActivationOptionItem

data class Options(val courses: List<ActivationOptionItem>,
                   @SerializedName("additional_questions")
                   val additionalQuestions: List<ActivationOptionItem>?,
                   val qualifications: List<ActivationOptionItem>,
                   @SerializedName("years_of_study")
                   val yearsOfStudy: List<String>
)
