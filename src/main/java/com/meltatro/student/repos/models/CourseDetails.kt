/*
 * Bundles a mutable list of courses with a mutable list of study years.
 */
package com.meltatro.student.repos.models

import com.meltatro.student.network.models.Course

import java.util.ArrayList

data class CourseDetails(val courses: ArrayList<Course>, val yearsOfStudy: ArrayList<String>)
