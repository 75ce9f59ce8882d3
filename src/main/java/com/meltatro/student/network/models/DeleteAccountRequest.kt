/*
 * Carries the source, email and reason for an account deletion request, any of which may be null.
 */
package com.meltatro.student.network.models

data class DeleteAccountRequest(
    val source: String?,
    val email: String?,
    val reason: String?
)
