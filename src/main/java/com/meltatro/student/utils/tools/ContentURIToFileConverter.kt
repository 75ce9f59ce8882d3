/*
 * Copies the content behind a content URI into a file in the app cache directory, for code that
 * needs a real File. The extension comes from the resolver's MIME type, and the bytes are streamed
 * across in 8 KB chunks.
 */
package com.meltatro.student.utils.tools

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object ContentURIToFileConverter {
    fun fileFromContentUri(context: Context, contentUri: Uri): File {
        // Preparing Temp File name
        val extension = getFileExtension(context, contentUri)
        // Every call reuses the same base name, so two calls with the same type share one file.
        // For example, two image/png URIs both write temp_file.png, and an unknown type gives
        // plain temp_file.
        val fileName = "temp_file${if (extension != null) ".$extension" else ""}"

        // Creating Temp File
        val tempFile = File(context.cacheDir, fileName)
        tempFile.createNewFile()

        try {
            FileOutputStream(tempFile).use { oStream ->
                val inputStream = context.contentResolver.openInputStream(contentUri)

                // A null stream from the resolver leaves the file empty, because the output stream
                // already truncated it, and the file is still returned.
                inputStream?.use {
                    copy(inputStream, oStream)
                }

                oStream.flush()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return tempFile
    }

    private fun getFileExtension(context: Context, uri: Uri): String? {
        val fileType: String? = context.contentResolver.getType(uri)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)
    }

    @Throws(IOException::class)
    private fun copy(source: InputStream, target: OutputStream) {
        val buf = ByteArray(8192)
        var length: Int
        // read returns -1 at end of stream, which ends the loop.
        while (source.read(buf).also { length = it } > 0) {
            target.write(buf, 0, length)
        }
    }
}
