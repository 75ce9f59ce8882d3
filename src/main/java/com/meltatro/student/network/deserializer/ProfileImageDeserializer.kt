/*
 * Turns a profile image upload response into an ImageUpload. The raw JSON goes through
 * JsonApiDeserializer.getAttributes, and Gson maps the result to ApiProfileImageResponse. The
 * first component of that response must hold an image name, or the raw JSON is logged and parsing
 * fails.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.meltatro.student.network.models.ApiProfileImageResponse
import com.meltatro.student.network.models.ImageUpload
import com.meltatro.student.utils.MeltatroLogger
import java.lang.reflect.Type

class ProfileImageDeserializer(
    private val gson: Gson,
    private val logger: MeltatroLogger
) : JsonDeserializer<ImageUpload> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ImageUpload {
        val jsonObject = JsonApiDeserializer.getAttributes(json)
        // Destructuring takes only the first component of ApiProfileImageResponse, which holds the
        // image name and status.
        val (response) = gson.fromJson(
            jsonObject.asJsonObject,
            ApiProfileImageResponse::class.java
        )
        val imageName = response?.imageName
        // Both the response and its image name are required, but status may be missing. Any status
        // other than exactly "image-upload-success", including null, yields false.
        if (response != null && imageName != null) {
            return ImageUpload(
                imageName,
                response.status == "image-upload-success"
            )
        }
        // This is reached when either the response or the image name is null. The raw JSON is
        // logged before throwing so that the failing payload can be seen.
        val exception = JsonParseException("Error parsing image response object")
        logger.e(
            this::class.java.simpleName,
            exception,
            "$json"
        )
        throw exception
    }
}
