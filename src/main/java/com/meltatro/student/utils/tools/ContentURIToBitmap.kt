/*
 * Loads bitmaps from a content URI or an HTTP(S) URL and returns null instead of throwing. Content
 * URIs are decoded with ImageDecoder on API 28 and above, and with the deprecated MediaStore call
 * below that. A failed URI load also shows a long toast.
 */
package com.meltatro.student.utils.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import com.meltatro.student.R
import java.net.HttpURLConnection
import java.net.URL

object ContentURIToBitmap {
    fun getImageBitmap(context: Context, contentURI: Uri): Bitmap? {
        return try {
            val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source = ImageDecoder.createSource(context.contentResolver, contentURI)
                ImageDecoder.decodeBitmap(source)
            } else {
                @Suppress("DEPRECATION")
                MediaStore.Images.Media.getBitmap(context.contentResolver, contentURI)
            }
            // A null bitmap is turned into an exception so that it takes the same catch path,
            // which logs, shows the toast and returns null.
            if (bitmap == null) {
                throw NullPointerException()
            }
            bitmap
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(context, R.string.mv_image_upload_fail, Toast.LENGTH_LONG).show()
            null
        }
    }

    fun getBitmapfromUrl(imageUrl: String): Bitmap? {
        var bitmap: Bitmap? = null
        // Must run off the main thread, where Android rejects network access. That rejection would
        // be caught here and give null.
        try {
            ((URL(imageUrl)).openConnection() as HttpURLConnection).apply {
                doInput = true
                connect()
                // decodeStream gives null for data that is not a decodable image, so null can come
                // back even without an exception.
                bitmap = BitmapFactory.decodeStream(inputStream)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }
}
