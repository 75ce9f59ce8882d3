/*
 * Builds a repository Group from a group response. The element from
 * JsonApiDeserializer.getAttributes is read whole into ApiGroupResponse. A group with an id and a
 * payload is mapped, with category objects reduced to their names, memberships reduced to prices,
 * and a blank sales URL turned into null. Any other input falls through to one logged
 * JsonParseException.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.meltatro.student.network.models.ApiGroupPayload
import com.meltatro.student.network.models.ApiGroupResponse
import com.meltatro.student.repos.models.Group
import com.meltatro.student.utils.MeltatroLogger

import java.lang.reflect.Type

class GroupResponseDeserializer(private val gson: Gson, private val logger: MeltatroLogger) :
    JsonDeserializer<Group> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Group {

        val jsonObject = JsonApiDeserializer.getAttributes(json)
        val apiGroupResponse = gson.fromJson(jsonObject, ApiGroupResponse::class.java)

        apiGroupResponse?.let {
            if (it.group?.id != null && it.group.payload != null) {

                val payload = it.group.payload
                // Category names keep the server's order, and a null categories list stays null
                // rather than becoming empty.
                val categories = if (it.group.categories == null) null else it.group.categories.mapNotNull { c ->
                    c.name
                }

                // name and already_member are required too: !! throws if either is null.
                return Group(
                    id = it.group.id,
                    name = payload.name!!,
                    logoUrl = payload.logo_url,
                    description = payload.description,
                    termsAndConditions = payload.terms_and_conditions,
                    categoryNames = categories,
                    membershipPrices = getMemberships(payload),
                    alreadyMember = payload.already_member!!,
                    salesUrl = getSalesUrl(payload.sales_url)
                )
            }
        }

        val e = JsonParseException("Failed to get group")
        logger.e(javaClass.simpleName, e, json.toString())
        throw e
    }

    /**
     * An absent membership list and an empty one both give null. Every membership present must
     * carry a price, because !! throws otherwise.
     */
    private fun getMemberships(group: ApiGroupPayload): List<Double>? {
        if (group.memberships == null || group.memberships.isEmpty())
            return null

        return group.memberships.map { it.price!! }
    }

    /**
     * A whitespace-only URL such as " " counts as missing, but a non-blank URL is returned
     * untrimmed.
     */
    private fun getSalesUrl(url: String?): String? {
        return if (url != null && url.trim().isNotEmpty()) url else null
    }
}
