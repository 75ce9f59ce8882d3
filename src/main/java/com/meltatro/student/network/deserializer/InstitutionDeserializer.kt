/*
 * Maps an institution response to the repository Institution. The element from
 * JsonApiDeserializer.getAttributes must be a non-null object with an "institutions" member, which
 * Gson reads into ApiInstitution. Its fields are copied across, and each union address is rebuilt
 * as a repository UnionAddress. Any other shape is logged and rejected with JsonParseException.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.meltatro.student.network.models.ApiInstitution
import com.meltatro.student.repos.models.Institution
import com.meltatro.student.repos.models.UnionAddress
import com.meltatro.student.utils.MeltatroLogger

import java.lang.reflect.Type

class InstitutionDeserializer(
    private val gson: Gson,
    private val logger: MeltatroLogger
) : JsonDeserializer<Institution> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Institution {

        val jsonElement = JsonApiDeserializer.getAttributes(json)

        // The isJsonNull test comes first, so asJsonObject is never called on a JSON null.
        if (!jsonElement.isJsonNull && jsonElement.asJsonObject.has("institutions")) {
            val institution = gson.fromJson(jsonElement.asJsonObject.get("institutions"), ApiInstitution::class.java)
            val unionAddresses = mutableListOf<UnionAddress>()

            // A missing address list produces an empty list rather than null, so the result's
            // unionAddresses is always non-null. Addresses keep their input order.
            institution.unionAddresses?.let {
                it.forEach {
                    unionAddresses.add(
                        UnionAddress(
                            orgAddressId = it.orgAddressId,
                            addressLine1 = it.line1,
                            addressLine2 = it.line2,
                            city = it.city,
                            county = it.county,
                            postCode = it.postCode
                        )
                    )
                }
            }

            return Institution(
                id = institution.id,
                name = institution.name,
                canCollectFromUnion = institution.canCollectFromUnion,
                showGroups = institution.showGroups,
                showEvents = institution.showEvents,
                unionAddresses = unionAddresses
            )
        }

        // Reached only when the guard above fails. The full incoming JSON is logged with the
        // exception.
        val e = JsonParseException("Error parsing institution")
        logger.e(javaClass.simpleName, e, json.toString())
        throw e
    }
}
