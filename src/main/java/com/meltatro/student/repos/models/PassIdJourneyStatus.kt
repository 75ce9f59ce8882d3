/*
 * Models the steps of a pass ID journey, each constant holding its status text. parseString turns
 * text into a constant, and isJourneyOneCompleted checks raw text against the liveness step.
 */
package com.meltatro.student.repos.models

import java.util.Locale

enum class PassIdJourneyStatus(var passIDJourneyStatus: String) {
    PENDING("PENDING"),
    PENDING_FDE("PENDING-FDE"),
    SCANNED("SCANNED"),
    LIVENESS_CHECKED("LIVENESS-CHECKED"),
    FDE_REJECTED("FDE-REJECTED"),
    FACEMATCH_CHECKED("FACEMATCH-CHECKED"),
    PHOTOCHECK_PENDING("PHOTOCHECK-PENDING"),
    PHOTOCHECK_REJECTED("PHOTOCHECK-REJECTED"),
    PHOTOCHECK_APPROVED("PHOTOCHECK-APPROVED"),
    APPROVED("APPROVED"),
    REJECTED("REJECTED"),
    REJECTED_BY_USER("REJECTED - USER OPTED OUT"),
    REJECTED_ACK("REJECTED-ACK"),
    APPROVED_ACK("APPROVED-ACK"),
    NONE("NONE");

    companion object {
        fun parseString(status: String?): PassIdJourneyStatus {
            // A null status stays null after the safe call and reaches else. Text is uppercased
            // with Locale.ROOT, so "scanned" gives SCANNED. Only the twelve listed codes map to
            // constants; everything else, including "APPROVED-ACK" and "REJECTED-ACK", gives NONE.
            return when (status?.uppercase(Locale.ROOT)) {
                "PENDING" -> PENDING
                "PENDING-FDE" -> PENDING_FDE
                "SCANNED" -> SCANNED
                "LIVENESS-CHECKED" -> LIVENESS_CHECKED
                "FDE-REJECTED" -> FDE_REJECTED
                "FACEMATCH-CHECKED" -> FACEMATCH_CHECKED
                "PHOTOCHECK-PENDING" -> PHOTOCHECK_PENDING
                "PHOTOCHECK-REJECTED" -> PHOTOCHECK_REJECTED
                "PHOTOCHECK-APPROVED" -> PHOTOCHECK_APPROVED
                "APPROVED" -> APPROVED
                "REJECTED" -> REJECTED
                "REJECTED - USER OPTED OUT" -> REJECTED_BY_USER
                else -> NONE
            }
        }

        /**
         * Compares the raw text exactly, without uppercasing, so only "LIVENESS-CHECKED" returns
         * true. Both "liveness-checked" and later steps such as "APPROVED" return false.
         */
        fun isJourneyOneCompleted(status: String): Boolean = status == LIVENESS_CHECKED.passIDJourneyStatus
    }
}
