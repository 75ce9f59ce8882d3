/*
 * Retrofit endpoint that lists the courses and years of study a new user picks from.
 */
package com.meltatro.student.network.services

import com.meltatro.student.repos.models.CourseDetails

import retrofit2.Call
import retrofit2.http.GET

interface CourseDetailApi {

    @GET("api/4.0.0/course-details")
    fun getCourseDetails(): Call<CourseDetails>
}
