/*
 * Maps a membership string onto one of eight fixed levels, with USER as the fallback. parseString
 * compares the whole string while ignoring case, so "meltatro_smart" gives SMART. Null, blank or any
 * unlisted text, such as "SMART", gives USER.
 */
package com.meltatro.student.repos.models

/**
 * Enum capturing each of the types of membership (or lack thereof) of a user.
 */
enum class MembershipStatus {
    // A regular user.
    USER,
    // A Meltatro member.
    MEMBER,
    // Smart membership
    SMART,
    // Smart Plus membership
    SMART_PLUS,
    // Pro membership
    PRO,
    // Pro Plus membership
    PRO_PLUS,
    // Apprentice membership
    APPRENTICE,
    // Apprentice Plus membership
    APPRENTICE_PLUS;

    companion object {
        @JvmStatic
        fun parseString(status: String?): MembershipStatus = when {
            // Each branch needs an exact match, so the order of the checks does not matter:
            // "MELTATRO_PRO_PLUS" never stops at the MELTATRO_PRO branch.
            status == null -> USER
            status.equals("MELTATRO_PRO_PLUS", ignoreCase = true) -> PRO_PLUS
            status.equals("MELTATRO_PRO", ignoreCase = true) -> PRO
            status.equals("MELTATRO_SMART_PLUS", ignoreCase = true) -> SMART_PLUS
            status.equals("MELTATRO_SMART", ignoreCase = true) -> SMART
            status.equals("MEMBER", ignoreCase = true) -> MEMBER
            status.equals("APPRENTICE", ignoreCase = true) -> APPRENTICE
            status.equals("APPRENTICE_PLUS", ignoreCase = true) -> APPRENTICE_PLUS
            else -> USER
        }
    }
}
