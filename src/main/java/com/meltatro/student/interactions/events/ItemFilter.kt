/*
 * Filters an impression can record; text is the payload value.
 */
package com.meltatro.student.interactions.events

enum class ItemFilter(val text: String) {
    ONLINE("online"),
    ENDING_SOON("ending soon")

}
