/*
 * Wraps one non-null set of course options as its single field.
 */
package com.meltatro.student.network.models

data class CourseDetailMaster(
    val options: CourseOptions)
