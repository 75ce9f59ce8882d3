/*
 * Turns a JSON:API verification response into a Verification. The attributes node, taken through
 * JsonApiDeserializer.getAttributes, is mapped with the injected Gson onto
 * ApiVerificationResponse, and its nested verification is returned.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.meltatro.student.network.models.ApiVerificationResponse
import com.meltatro.student.network.models.Verification
import com.meltatro.student.utils.MeltatroLogger
import java.lang.reflect.Type

class VerificationDeserializer(private val gson: Gson,
        private val logger: MeltatroLogger) :
        JsonDeserializer<Verification> {
    override fun deserialize(json: JsonElement, typeOfT: Type,
            context: JsonDeserializationContext): Verification {
        val attributes = JsonApiDeserializer.getAttributes(json)
        val verification = gson.fromJson(attributes, ApiVerificationResponse::class.java)
        // If the response or its verification is null, this non-local return is skipped, and a
        // JsonParseException is logged with the raw JSON and then thrown.
        verification?.verification?.run {
            return this
        }
        val e = JsonParseException("Error parsing verification object")
        logger.e(javaClass.simpleName, e, json.toString())
        throw e
    }
}
