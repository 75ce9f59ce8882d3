/*
 * Wraps a content URI as an OkHttp request body that streams the resolver's data, using the
 * resolver's type for the URI as the media type.
 */
package com.meltatro.student.utils.extensions

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

fun ContentResolver.readAsRequestBody(uri: Uri): RequestBody {
    return object : RequestBody() {
        override fun contentType(): MediaType? {
            return getType(uri)?.toMediaTypeOrNull()
        }

        @Throws(IOException::class)
        override fun writeTo(sink: BufferedSink) {
            // Each call opens a new stream; if the stream is null, nothing is written.
            openInputStream(uri)?.source()?.use(sink::writeAll)
        }

        @Throws(IOException::class)
        override fun contentLength(): Long {
            // The length is read from the SIZE column of the cursor's first row; a null cursor
            // falls back to the default length, as do no row and no size.
            query(uri, null, null, null, null)?.use {
                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                if (sizeIndex >= 0 && it.moveToFirst() && !it.isNull(sizeIndex)) {
                    return it.getLong(sizeIndex)
                }
            }
            return super.contentLength()
        }
    }
}
