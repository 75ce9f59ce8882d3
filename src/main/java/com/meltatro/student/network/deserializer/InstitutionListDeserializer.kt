/*
 * Turns a JSON:API-style response into an array of Institution models. It pulls the attributes
 * object through JsonApiDeserializer.getAttributes, parses the "institutions" array in it with the
 * injected Gson as ApiInstitution values, and maps each of those to an Institution. A response
 * without that array is logged with the raw JSON and rejected with a JsonParseException.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.meltatro.student.network.models.ApiInstitution
import com.meltatro.student.repos.models.Institution
import com.meltatro.student.utils.MeltatroLogger
import java.lang.reflect.Type

class InstitutionListDeserializer(
    private val gson: Gson,
    private val logger: MeltatroLogger
) : JsonDeserializer<Array<Institution>> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Array<Institution> {
        // getAttributes already throws JsonParseException when data or attributes cannot be read.
        // A JSON null attributes value or a missing institutions key falls through to the else
        // branch.
        JsonApiDeserializer.getAttributes(json).let { attributes ->
            return if (!attributes.isJsonNull && attributes.asJsonObject.has("institutions")) {
                val apiInstitutions = gson.fromJson<Array<ApiInstitution>>(
                    attributes.asJsonObject["institutions"],
                    Array<ApiInstitution>::class.java
                )

                mutableListOf<Institution>().let {
                    apiInstitutions.forEach { apiInstitution ->
                        it.add(
                            apiInstitution.run {
                                // Every institution starts unselected with an empty group list.
                                // Only the id, the name and the two show flags come from the
                                // response.
                                Institution(
                                    id = id,
                                    name = name,
                                    isSelected = false,
                                    showGroups = showGroups,
                                    showEvents = showEvents,
                                    studentGroups = listOf()
                                )
                            }
                        )
                    }

                    it.toTypedArray()
                }
            } else {
                // The exception is logged with the raw response before it is thrown, so the
                // failing payload appears in the log.
                JsonParseException("Error parsing institutions").run {
                    logger.e(this@InstitutionListDeserializer.javaClass.simpleName, this, json.toString())
                    throw this
                }
            }
        }
    }
}
