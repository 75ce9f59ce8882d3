/*
 * One choice of the activation details (a course, a qualification or an additional question with
 * its answer); spinners show its text.
 */
package com.meltatro.student.repos.models

data class ActivationOptionItem(
    val id: String,
    val text: String
) {
    override fun toString(): String = text
}
