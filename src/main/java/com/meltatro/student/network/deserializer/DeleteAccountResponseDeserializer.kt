/*
 * Reads a delete-account response straight from the attributes JSON object, without Gson. It turns
 * the result field into a success flag and keeps the UPID when present. A response without result
 * is logged and thrown as JsonParseException.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.meltatro.student.network.models.DeleteAccountResponse
import com.meltatro.student.utils.MeltatroLogger
import java.lang.reflect.Type

class DeleteAccountResponseDeserializer(
    private val logger: MeltatroLogger
) : JsonDeserializer<DeleteAccountResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): DeleteAccountResponse {
        val response = JsonApiDeserializer.getAttributes(json).asJsonObject
        if (response.has("result")) {
            val result = response.get("result").asString
            // UPID is optional, so a result without it still parses, with upid null.
            val upid = if (response.has("UPID")) response.get("UPID").asString else null
            // The comparison is exact and case-sensitive: only "success" gives true, so "Success"
            // or "failed" both give false.
            return DeleteAccountResponse(
                isSuccess = result == "success",
                upid = upid
            )
        } else {
            val exception = JsonParseException("Could not parse patch response")
            logger.e(javaClass.simpleName, exception, json.toString())
            throw exception
        }
    }
}
