/*
 * Maps pass ID status text onto one of six outcomes, each constant keeping its text in
 * passIDStatus.
 */
package com.meltatro.student.repos.models

import java.util.Locale

enum class PassIdStatus(var passIDStatus: String) {
    PENDING("PENDING"),
    PENDING_FDE("PENDING-FDE"),
    APPROVED("APPROVED"),
    REJECTED("REJECTED"),
    REJECTED_BY_USER("REJECTED - USER OPTED OUT"),
    REJECTED_DAYS_ELAPSED("REJECTED - DAYS ELAPSED");

    companion object {
        fun parseString(status: String?): PassIdStatus {
            // Uppercasing with Locale.ROOT makes "rejected - days elapsed" give
            // REJECTED_DAYS_ELAPSED. Null and unknown text give PENDING rather than failing.
            return when (status?.uppercase(Locale.ROOT)) {
                "PENDING" -> PENDING
                "PENDING-FDE" -> PENDING_FDE
                "APPROVED" -> APPROVED
                "REJECTED" -> REJECTED
                "REJECTED - USER OPTED OUT" -> REJECTED_BY_USER
                "REJECTED - DAYS ELAPSED" -> REJECTED_DAYS_ELAPSED
                else -> PENDING
            }
        }
    }
}
