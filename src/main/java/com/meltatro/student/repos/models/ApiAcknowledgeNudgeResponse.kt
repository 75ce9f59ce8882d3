/*
 * Holds the status returned when a nudge is acknowledged.
 */
package com.meltatro.student.repos.models

data class ApiAcknowledgeNudgeResponse(
    val status: String?,
) {
    /**
     * Exact, case-sensitive match on SUCCESS; a null status gives false.
     */
    val isSuccess: Boolean
        get() = status == "SUCCESS"
}
