/*
 * Maps a group string to an institution group, ignoring case; "fehe" and "apprentice" match, and
 * anything else, null included, gives PROFESSIONAL.
 */
package com.meltatro.student.repos.models

enum class InstitutionGroup {
    FE_HE,
    PROFESSIONAL,
    APPRENTICE;

    companion object{
        fun parseString(group: String?): InstitutionGroup {
            return when(group?.lowercase()){
                "fehe" -> FE_HE
                "apprentice" -> APPRENTICE
                else -> PROFESSIONAL
            }
        }
    }
}
