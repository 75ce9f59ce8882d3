/*
 * Extracts the course list and years of study from a course-details response. Gson maps the
 * attributes element onto ApiCourseDetails, and the options under courseDetailMaster supply both
 * lists. If either list cannot be reached, the raw JSON is logged and a JsonParseException is
 * thrown.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.meltatro.student.network.models.ApiCourseDetails
import com.meltatro.student.repos.models.CourseDetails
import com.meltatro.student.utils.MeltatroLogger
import java.lang.reflect.Type

class CourseDetailsDeserializer(
    private val gson: Gson,
    private val logger: MeltatroLogger
) : JsonDeserializer<CourseDetails> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CourseDetails {
        val attributes = JsonApiDeserializer.getAttributes(json)
        val response = gson.fromJson(
            attributes,
            ApiCourseDetails::class.java
        )
        // The safe-call chain yields null if the response, courseDetailMaster or options is
        // missing.
        val options = response?.courseDetailMaster?.options
        // Both lists are required: a missing courses or yearsOfStudy list fails the whole parse,
        // rather than returning a partial result.
        if (options?.courses != null && options.yearsOfStudy != null) {
            return CourseDetails(options.courses, options.yearsOfStudy)
        } else {
            val exception = JsonParseException("Error parsing course detail")
            logger.e(javaClass.simpleName, exception, json.toString())
            throw exception
        }
    }
}
