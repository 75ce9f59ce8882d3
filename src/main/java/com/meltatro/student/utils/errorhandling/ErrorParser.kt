/*
 * ErrorParser turns a failed Retrofit call into the first ErrorBody from the server's JSON errors
 * array. Any other throwable yields null. Every parsing failure is caught, logged twice through
 * MeltatroLogger and also turned into null, so callers only ever receive an ErrorBody or null.
 */
package com.meltatro.student.utils.errorhandling

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.meltatro.student.utils.MeltatroLogger

import javax.inject.Inject

import retrofit2.HttpException

class ErrorParser @Inject constructor(
    private val gson: Gson,
    private val logger: MeltatroLogger
) {

    fun parseErrorBody(throwable: Throwable): ErrorBody? {
        return try {
            if (throwable is HttpException) {
                val exception = throwable

                // The error body stream can be read only once, so this string is the single copy
                // used for parsing.
                val errorResponse = exception.response()?.errorBody()?.string()
                val parser = JsonParser.parseString(errorResponse)
                val errorBody = exception.run {
                    gson.fromJson(parser, ErrorsContainer::class.java)
                }
                // An empty errors list makes first() throw NoSuchElementException, which the catch
                // below turns into null. A blank detail also gives null.
                if (errorBody.errors.first().detail.isNotEmpty()) {
                    // The HTTP code replaces the parsed statusCode. For example, a 422 response
                    // returns the first entry with statusCode 422.
                    errorBody.errors.first().copy(statusCode = exception.code())
                } else {
                    null
                }
            } else {
                null
            }
        } catch (exception: Exception) {
            // The exception message is passed as an argument so that '%' in it is not read as a format
            logger.e(this::class.java.simpleName, "%s", exception.message.toString())
            logger.e(this::class.java.simpleName, "Failed to parse error body")
            null
        }
    }
}
