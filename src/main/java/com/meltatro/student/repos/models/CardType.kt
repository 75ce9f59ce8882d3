/*
 * Turns a loose card type string into one of two card kinds.
 */
package com.meltatro.student.repos.models

import java.util.Locale

enum class CardType(val type: String) {
    ISIC("ISIC"),
    ITIC("ITIC");

    companion object {
        fun parseString(type: String?): CardType {
            // Case and outer spaces are ignored, so " Itic " gives ITIC; null or any other text
            // falls back to ISIC.
            return if (type?.lowercase(Locale.ROOT)?.trim() == "itic") ITIC else ISIC
        }
    }
}
