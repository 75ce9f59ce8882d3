/*
 * Reports whether account deletion succeeded, with an upid that may be null.
 */
package com.meltatro.student.network.models

data class DeleteAccountResponse(
    val isSuccess: Boolean,
    val upid: String?
)
