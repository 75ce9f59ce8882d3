/*
 * Three-state consent answer, where only ACCEPTED counts as consent. It includes a parser from
 * text.
 */
package com.meltatro.student.repos.models

enum class GDPRConsentIndicator(var isConsent: Boolean) {

    ACCEPTED(true),
    DECLINED(false),
    UNKNOWN(false);

    companion object {
        /**
         * Matches case-insensitively, so "accepted" gives ACCEPTED. Null or any other text gives
         * UNKNOWN.
         */
        fun parseString(consent: String?): GDPRConsentIndicator {
            when {
                consent == null -> return UNKNOWN
                consent.equals("ACCEPTED", ignoreCase = true) -> return ACCEPTED
                consent.equals("DECLINED", ignoreCase = true) -> return DECLINED
                else -> return UNKNOWN
            }
        }
    }
}
