/*
 * Reduces a card-activation response to a single success flag. Gson maps the attributes element
 * from JsonApiDeserializer.getAttributes onto ApiCardActivationResponse. When activationStatus is
 * missing, the raw JSON is logged and a JsonParseException is thrown instead.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.meltatro.student.network.models.ApiCardActivationResponse
import com.meltatro.student.repos.models.CardActivationResponse
import com.meltatro.student.utils.MeltatroLogger
import java.lang.reflect.Type

class CardActivationResponseDeserializer(
    private val gson: Gson,
    private val logger: MeltatroLogger,
) : JsonDeserializer<CardActivationResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CardActivationResponse {
        val response = gson.fromJson(
            JsonApiDeserializer.getAttributes(json),
            ApiCardActivationResponse::class.java
        )

        // The safe call also covers Gson returning null for the whole response.
        if (response?.activationStatus != null) {
            // Only isSuccess is kept; every other field of the response is dropped.
            return CardActivationResponse(response.activationStatus.isSuccess)

        } else {
            // The exception is logged before it is thrown, so the failure shows in the logs even
            // if the caller swallows it.
            val parseException = JsonParseException("Failed to get result from card activation response")
            logger.e(javaClass.simpleName, parseException, json.toString())
            throw parseException
        }
    }
}
