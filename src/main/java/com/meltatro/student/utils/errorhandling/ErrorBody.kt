/*
 * ErrorBody is one API error entry, with its status code, code, title and detail.
 */
package com.meltatro.student.utils.errorhandling

data class ErrorBody(
    val statusCode: Int,
    val code: String,
    val title: String,
    val detail: String
)
