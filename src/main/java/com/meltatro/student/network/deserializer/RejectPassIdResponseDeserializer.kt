/*
 * Reads the response to a reject Pass ID request and turns it into a PatchResponse success flag.
 * It reads the attributes object field by field instead of mapping it with Gson. As a side effect,
 * it saves any UPID it finds into local storage before it reads the result. A missing "result" key
 * is logged with the raw JSON and thrown as a JsonParseException.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.meltatro.student.repos.models.PatchResponse
import com.meltatro.student.utils.MeltatroLogger
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import java.lang.reflect.Type

class RejectPassIdResponseDeserializer(
    private val logger: MeltatroLogger,
    private val localStorage: LocalStorage
) : JsonDeserializer<PatchResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PatchResponse {
        val jsonObject = JsonApiDeserializer.getAttributes(json).asJsonObject
        // Only the presence of "result" is checked here. A non-primitive value would make asString
        // throw below.
        if (jsonObject.has("result")) {

            // Get UPID and store it in local storage
            if(jsonObject.has("UPID")) {
                // This write happens whenever UPID is present, even when the result turns out not
                // to be success. It also happens before the result string is read.
                localStorage.putString(StorageKey.USER_UPID, jsonObject.get("UPID").asString)
            }

            // Lowercasing makes the match case-insensitive, so "Success" and "SUCCESS" both give
            // true. Any other value, such as "failed", gives false.
            val jsonResult = jsonObject.get("result").asString.lowercase()
            val isSuccess = jsonResult == "success"
            return PatchResponse(isSuccess)
        } else {
            val exception = JsonParseException("Could not parse reject Pass Id response")
            logger.e(
                this::class.java.simpleName,
                exception,
                "$json"
            )
            throw exception
        }
    }
}
