/*
 * Turns a unique code response into a UniqueCode. JsonApiDeserializer.getAttributes extracts the
 * attributes, and Gson maps them to ApiUniqueCodeResponse. The first component of that response is
 * required. The code string inside it is only checked so that a problem can be logged, and the
 * value is always passed on to UniqueCode.Builder together with its expiration date.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.meltatro.student.network.models.ApiUniqueCodeResponse
import com.meltatro.student.repos.models.UniqueCode
import com.meltatro.student.utils.MeltatroLogger
import java.lang.reflect.Type

class UniqueCodeDeserializer(
    private val gson: Gson,
    private val logger: MeltatroLogger
) : JsonDeserializer<UniqueCode> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): UniqueCode {
        val jsonObject = JsonApiDeserializer.getAttributes(json)
        // Destructuring takes the first component of ApiUniqueCodeResponse, which is the object
        // that holds uniqueCode and expirationDate.
        val (uniqueCode) = gson.fromJson(
            jsonObject.asJsonObject,
            ApiUniqueCodeResponse::class.java
        )
        return if (uniqueCode != null) {
            // A null or empty code is logged but not rejected. The exception is built only to
            // carry the raw JSON into the log and is never thrown, so building still goes ahead
            // with the empty value.
            if (uniqueCode.uniqueCode.isNullOrEmpty()) {
                logger.e(
                    this::class.java.simpleName, JsonParseException(json.toString()),
                    "Error parsing code"
                )
            }
            // The builder receives the code and expiration date exactly as parsed, including null
            // or empty values.
            UniqueCode.Builder()
                .withUniqueCode(uniqueCode.uniqueCode)
                .withExpirationDate(uniqueCode.expirationDate)
                .build()
        } else {
            // Only a missing inner object stops parsing. The raw JSON is logged before the
            // exception is thrown.
            val exception = JsonParseException("Error parsing unique code object")
            logger.e(
                this::class.java.simpleName,
                exception,
                "$json"
            )
            throw exception
        }
    }
}
