/*
 * Response body holding a single boolean result from a face match.
 */
package com.meltatro.student.network.models

data class ApiPassIdFaceMatchResponse(
    val result: Boolean
)
