/*
 * Holds course choices and year-of-study labels for a form; either list may be null.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Gson fills yearsOfStudy from the JSON key years_of_study.
 */
data class CourseOptions(
    val courses: ArrayList<Course>?,
    @SerializedName("years_of_study") val yearsOfStudy: ArrayList<String>?
)
