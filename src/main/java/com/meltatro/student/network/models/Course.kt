/*
 * One course a user can study, as listed by the course details; shown by its name in spinners.
 */
package com.meltatro.student.network.models

data class Course(
    val id: String,
    val name: String
) {
    override fun toString(): String = name
}
