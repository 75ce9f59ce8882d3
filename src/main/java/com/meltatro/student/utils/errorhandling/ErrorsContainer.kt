/*
 * ErrorsContainer wraps the JSON errors array that ErrorParser deserializes with Gson.
 */
package com.meltatro.student.utils.errorhandling

data class ErrorsContainer(
    val errors: List<ErrorBody>
)
