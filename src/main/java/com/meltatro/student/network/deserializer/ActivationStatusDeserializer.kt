/*
 * Turns an activation-status response into ActivationOptions. JsonApiDeserializer.getAttributes
 * extracts the attributes element, Gson maps it onto ApiActivationStatusResponse, and the nested
 * options and status parts are flattened into one model. A response without activationStatus is
 * logged together with the raw JSON and then thrown as JsonParseException.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.meltatro.student.network.models.ApiActivationStatusResponse
import com.meltatro.student.repos.models.ActivationOptions
import com.meltatro.student.utils.MeltatroLogger
import java.lang.reflect.Type

class ActivationStatusDeserializer(
    private val gson: Gson,
    private val logger: MeltatroLogger
) : JsonDeserializer<ActivationOptions> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ActivationOptions {
        val attributes = JsonApiDeserializer.getAttributes(json)
        val response = gson.fromJson(attributes, ApiActivationStatusResponse::class.java)

        // Only activationStatus is checked here; its options and status members are read directly.
        if (response?.activationStatus != null) {
            val options = response.activationStatus.options
            val status = response.activationStatus.status

            // Arguments are positional: the four option lists come first, then the five current
            // status values.
            return ActivationOptions(
                options.courses,
                options.qualifications,
                options.yearsOfStudy,
                options.additionalQuestions,
                status.course,
                status.courseQualification,
                status.qualificationLevel,
                status.yearOfStudy,
                status.studyEndDate
            )
        } else {
            // The whole incoming JSON goes to the log, so the payload that failed can be seen
            // there.
            val exception = JsonParseException("Error parsing Activation Status Response")
            logger.e(javaClass.simpleName, exception, json.toString())
            throw exception
        }
    }
}
