/*
 * Maps an organisation description onto a fixed set of organisation codes, each constant keeping
 * its short code in type.
 */
package com.meltatro.student.repos.models

import java.util.Locale

enum class OrganisationType(val type: String) {
    AP ("AP"),
    FE ("FE"),
    FE_WITH_HE ("FE with HE"),
    HE ("HE"),
    HE_WITH_FE ("HE with FE"),
    OT ("OT"),
    PH ("PH"),
    PRO ("PRO"),
    SCH ("SCH"),
    SE ("SE"),
    SF ("SF"),
    PRO_ITIC ("PRO-ITIC"),
    NONE("");

    companion object {
        fun parseString(type: String?): OrganisationType {
            if (type == null) {
                return NONE
            }

            // Input is lowercased with Locale.ROOT, so "School" and "SCHOOL" both give SCH
            // whatever the device locale. Matching uses the long descriptions, not the short
            // codes: "HE with FE provision" gives HE_WITH_FE, whose type is "HE with FE", while
            // "HE" itself falls to OT. Only null gives NONE; empty or unknown text gives OT.
            return when (type.lowercase(Locale.ROOT)) {
                "apprentice organisation" -> AP
                "fe only" -> FE
                "fe with he provision" -> FE_WITH_HE
                "he only" -> HE
                "he with fe provision" -> HE_WITH_FE
                "other" -> OT
                "parliament hills member" -> PH
                "pro-itic" -> PRO_ITIC
                "professional organisation" -> PRO
                "school" -> SCH
                "student union/educational establishment" -> SE
                "vi form" -> SF
                else -> OT
            }
        }
    }
}
