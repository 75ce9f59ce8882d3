/*
 * Reads the attributes of a JSON:API response into a PatchResponse. Its flag is true only when
 * result equals "success", and any other value gives false. When the attributes also carry UPID,
 * that value is stored in local storage under USER_UPID. A response without result is logged with
 * the raw JSON and rejected with JsonParseException.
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

class PatchResponseDeserializer(
    private val logger: MeltatroLogger,
    private val localStorage: LocalStorage
) : JsonDeserializer<PatchResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PatchResponse {
        return JsonApiDeserializer.getAttributes(json).asJsonObject.run {
            if (has("result")) {
                // UPID is saved before result is compared, so it is stored even when result is not
                // "success".
                if (this.has("UPID")) {
                    localStorage.putString(StorageKey.USER_UPID,
                        this["UPID"].asString)
                }
                val result = get("result").asString == "success"
                PatchResponse(result)
            } else {
                JsonParseException("Could not parse patch response").run {
                    logger.e(this@PatchResponseDeserializer.javaClass.simpleName, this, json.toString())
                    throw this
                }
            }
        }
    }
}
