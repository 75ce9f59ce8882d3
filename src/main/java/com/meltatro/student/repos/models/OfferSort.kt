/*
 * Lists the ways offers can be sorted, each paired with a lowercase key string.
 */
package com.meltatro.student.repos.models

enum class OfferSort(val key: String) {
    NEARBY("nearby"),
    RECENTLY_ADDED("recently_added"),
    ENDING_SOON("ending_soon")
}
