/*
 * Turns the "items" array of a feed page into feed Items by each entry's type: an offer becomes an
 * Offer, an event an Event (through EventDeserializer), a group a Group and a nudge a Nudge. An
 * entry of another type is skipped; a malformed one fails the whole page. getRedemptionType
 * reduces an offer's redemption methods to one RedemptionMethod.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meltatro.student.network.models.ApiGroup
import com.meltatro.student.repos.models.Event
import com.meltatro.student.repos.models.RedemptionOptions
import com.meltatro.student.ui.feeds.discover.groups.Category
import com.meltatro.student.ui.feeds.discover.groups.Group
import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.ui.feeds.model.ItemType
import com.meltatro.student.ui.feeds.model.Nudge
import com.meltatro.student.ui.feeds.model.NudgeSubType
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.utils.MeltatroLogger
import java.lang.reflect.Type
import java.util.Date

/**
 * Builds its own Gson and EventDeserializer instead of using the context for payloads, so only the
 * event branch passes the context on.
 */
class ItemsDeserializer : JsonDeserializer<List<Item>> {

    /**
     * A plain Gson with nothing registered, so dates and ApiGroup are read with Gson's default
     * rules.
     */
    private val gson = Gson()
    /**
     * Made once per ItemsDeserializer, shares its Gson and logs through a MeltatroLogger of its
     * own.
     */
    private val eventDeserializer = EventDeserializer(gson, MeltatroLogger())

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<Item> {
        // The input must be a JSON array of objects, since asJsonArray and asJsonObject throw
        // otherwise; mapNotNull drops the skipped entries and keeps the others in order.
        return json.asJsonArray.mapNotNull { element ->
            val item = element.asJsonObject
            // A missing or JSON-null "type" becomes null and, like {"type":"banner"}, matches no
            // branch, so that entry is skipped.
            when (item.get("type")?.takeUnless { it.isJsonNull }?.asString) {
                ItemType.OFFER.type -> toOffer(item)
                ItemType.EVENT.type -> toEvent(item, context)
                ItemType.GROUP.type -> toGroup(item)
                ItemType.NUDGE.type -> toNudge(item)
                else -> null
            }
        }
    }

    private fun toOffer(item: JsonObject): Offer {
        // The payload, payload.brand, the item's id, title and brand name are required: a missing
        // one throws and fails the whole page, while the nullable fields fall back to null or
        // false.
        val payload = item.getAsJsonObject("payload")
        val brand = payload.getAsJsonObject("brand")
        return Offer(
            id = item.get("id").asString,
            title = payload.get("title").asString,
            startDate = gson.fromJson(payload.get("start_date"), Date::class.java),
            endDate = gson.fromJson(payload.get("end_date"), Date::class.java),
            offerImageUrl = payload.get("offer_image_url")?.takeUnless { it.isJsonNull }?.asString,
            brandId = brand.get("id")?.takeUnless { it.isJsonNull }?.asString,
            brandName = brand.get("name").asString,
            brandLogoUrl = brand.get("logo_image_url")?.takeUnless { it.isJsonNull }?.asString,
            redemptionMethod = getRedemptionType(
                gson.fromJson(item.getAsJsonObject("indicators")?.get("redemption_method"), List::class.java)
            ),
            isExclusive = payload.get("is_exclusive")?.takeUnless { it.isJsonNull }?.asBoolean ?: false
        )
    }

    /**
     * An event entry has the shape of an event detail's "item", so EventDeserializer reads it.
     */
    private fun toEvent(item: JsonObject, context: JsonDeserializationContext): Event {
        // Wraps the entry as {"data":{"attributes":{"item":entry}}}, the envelope
        // EventDeserializer expects.
        val attributes = JsonObject().apply { add("item", item) }
        val envelope = JsonObject().apply { add("data", JsonObject().apply { add("attributes", attributes) }) }
        return eventDeserializer.deserialize(envelope, Event::class.java, context)
    }

    private fun toGroup(item: JsonObject): Group {
        // A missing id, payload, name or category id throws through !!, a missing already_member
        // gives false, and missing categories give an empty list.
        val group = gson.fromJson(item, ApiGroup::class.java)
        return Group(
            group.id!!,
            group.payload!!.name!!,
            group.payload.description,
            group.payload.already_member ?: false,
            group.payload.logo_url,
            group.categories.orEmpty().map { Category(it.id!!, it.name) }
        )
    }

    private fun toNudge(item: JsonObject): Nudge {
        // A sub_type that is absent or matches no NudgeSubType key gives NONE, and a missing text
        // becomes "".
        val subType = item.get("sub_type")?.takeUnless { it.isJsonNull }?.asString
        return Nudge(
            id = item.get("id").asString,
            subType = NudgeSubType.values().firstOrNull { it.key == subType } ?: NudgeSubType.NONE,
            text = item.get("text")?.takeUnless { it.isJsonNull }?.asString ?: ""
        )
    }

    companion object {
        /**
         * ["ONLINE"] gives ONLINE, ["IN_STORE"] IN_STORE, both give ONLINE_AND_INSTORE, and an
         * empty or missing list gives NONE.
         */
        @JvmStatic
        fun getRedemptionType(methods: List<*>?): RedemptionOptions.RedemptionMethod {
            // Compares against the enum names, so the order of the list does not matter, other
            // values are ignored, and == true turns a null list into false.
            val online = methods?.contains(RedemptionOptions.RedemptionMethod.ONLINE.name) == true
            val inStore = methods?.contains(RedemptionOptions.RedemptionMethod.IN_STORE.name) == true
            return when {
                online && inStore -> RedemptionOptions.RedemptionMethod.ONLINE_AND_INSTORE
                online -> RedemptionOptions.RedemptionMethod.ONLINE
                inStore -> RedemptionOptions.RedemptionMethod.IN_STORE
                else -> RedemptionOptions.RedemptionMethod.NONE
            }
        }
    }
}
