/*
 * Wraps a single institution email address string.
 */
package com.meltatro.student.repos.models

data class InstitutionEmail(
    val emailAddr: String
)
