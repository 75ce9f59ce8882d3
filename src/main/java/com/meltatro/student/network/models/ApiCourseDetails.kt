/*
 * Wraps a CourseDetailMaster, which Gson reads from the JSON key course_detail_master.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName

data class ApiCourseDetails(
    @SerializedName("course_detail_master")
    val courseDetailMaster: CourseDetailMaster
)
