/*
 * Describes one item served to the user and flattens it into a string map for event payloads. Each
 * field is stored under a fixed key from Keys; absent optional fields stay in the map as null
 * values rather than being dropped.
 */
package com.meltatro.student.interactions.events

class ServedImpression(
    private val type: ItemType,
    private val id: String,
    private val section: EventInteractionSection,
    private val page: Int,
    private val category: String? = null,
    private val filter: ItemFilter? = null
) {

    /**
     * The type name is lowercased, so ItemType.WEB_URL becomes "web_url", and page 3 becomes "3";
     * filter sends its text form, such as "ending soon".
     */
    fun toPayload(): Map<String, String?> =
        hashMapOf(
            Keys.TYPE.value to type.name.lowercase(),
            Keys.ID.value to id,
            Keys.SECTION.value to section.rawValue(),
            Keys.PAGE.value to page.toString(),
            Keys.CATEGORY.value to category,
            Keys.FILTER.value to filter?.text,
            Keys.QUERY.value to section.query()
        )

    private enum class Keys(val value: String) {
        TYPE("content_type"),
        ID("content_id"),
        SECTION("section"),
        PAGE("page"),
        CATEGORY("category"),
        FILTER("filter"),
        QUERY("search_query")
    }
}
