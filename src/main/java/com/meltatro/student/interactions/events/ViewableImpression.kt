/*
 * Describes one item that was viewable on screen and flattens it into a string map for event
 * payloads, keyed by the Keys enum.
 */
package com.meltatro.student.interactions.events

class ViewableImpression(
    val type: ItemType,
    val id: String,
    val section: EventInteractionSection,
    val dwellTime: Long,
    val category: String? = null,
    val data1: Pair<String, String>? = null
) {

    /**
     * dwellTime is sent as its decimal text, e.g. 1500 becomes "1500".
     */
    fun toPayload(): Map<String, String?> =
        hashMapOf(
            Keys.TYPE.value to type.name.lowercase(),
            Keys.ID.value to id,
            Keys.SECTION.value to section.rawValue(),
            Keys.DWELL.value to dwellTime.toString(),
            Keys.CATEGORY.value to category,
            Keys.DATA_KEY1.value to data1?.first,
            Keys.DATA_VAL1.value to data1?.second
        )

    private enum class Keys(val value: String) {
        TYPE("content_type"),
        ID("content_id"),
        SECTION("section"),
        DWELL("dwell_time"),
        CATEGORY("category"),
        DATA_VAL1("screen_data_value_1"),
        DATA_KEY1("screen_data_key_1")
    }
}
