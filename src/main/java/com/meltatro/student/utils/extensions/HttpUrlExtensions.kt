/*
 * Builds the path-plus-query text of an OkHttp URL.
 */
package com.meltatro.student.utils.extensions

import okhttp3.HttpUrl

/**
 * Returns the encoded path followed by the encoded query, if any
 */
fun HttpUrl.getPathAndQuery(): String {
    // A null query adds no question mark.
    val query = if (encodedQuery == null) "" else "?$encodedQuery"
    return "$encodedPath$query"
}
