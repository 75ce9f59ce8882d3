/*
 * Reads JSON:API envelopes, where the payload sits at data.attributes. The deserializer hands that
 * inner element to Gson as the requested type, and getAttributes offers the same lookup to other
 * deserializers.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class JsonApiDeserializer<T>(private val gson: Gson) : JsonDeserializer<T> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T {
        // A missing or non-object data here fails with whatever exception the Gson accessors
        // raise, not with a JsonParseException.
        return gson.fromJson(json.asJsonObject.get(ELEMENT_DATA).asJsonObject.get(ELEMENT_ATTRIBUTES), typeOfT)
    }

    companion object {
        private const val ELEMENT_DATA = "data"
        private const val ELEMENT_ATTRIBUTES = "attributes"

        fun getAttributes(json: JsonElement): JsonElement {
            try {
                val data: JsonElement = json.asJsonObject[ELEMENT_DATA]
                return data.asJsonObject[ELEMENT_ATTRIBUTES]
            } catch (ex: Exception) {
                throw JsonParseException("JSON API parsing error")
            }
        }
    }
}
