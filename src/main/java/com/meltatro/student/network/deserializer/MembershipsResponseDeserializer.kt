/*
 * Builds a group's MembershipResponse from the JSON:API attributes: each entry of "memberships"
 * with an id, a name and a price becomes a Membership (a missing description is empty); entries
 * lacking one of those are left out, and a missing list gives no memberships.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.meltatro.student.network.models.ApiMembershipsResponse
import com.meltatro.student.repos.models.Membership
import com.meltatro.student.repos.models.MembershipResponse
import java.lang.reflect.Type

class MembershipsResponseDeserializer(private val gson: Gson) : JsonDeserializer<MembershipResponse> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): MembershipResponse {
        val response = gson.fromJson(JsonApiDeserializer.getAttributes(json), ApiMembershipsResponse::class.java)
        return MembershipResponse(
            response?.memberships.orEmpty().mapNotNull { membership ->
                if (membership.id == null || membership.name == null || membership.price == null) null
                else Membership(membership.id, membership.name, membership.description ?: "", membership.price)
            }
        )
    }
}
