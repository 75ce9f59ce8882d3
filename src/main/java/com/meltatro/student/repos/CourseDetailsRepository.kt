/*
 * Loads the courses and years of study offered on the create-account screen (CourseDetailApi).
 */
package com.meltatro.student.repos

import com.meltatro.student.network.services.CourseDetailApi
import com.meltatro.student.repos.models.CourseDetails

import javax.inject.Inject

class CourseDetailsRepository @Inject constructor(private val courseDetailApi: CourseDetailApi) {

    fun getCourseDetails(onSuccess: (CourseDetails) -> Unit, onFailure: (Throwable) -> Unit) {
        courseDetailApi.getCourseDetails().enqueueFor(onSuccess, onFailure)
    }
}
