/*
 * Converts bitmaps to and from Base64 text. Encoding compresses to lossless PNG and recycles the
 * source bitmap, and decoding undoes the Base64 step before BitmapFactory rebuilds the image.
 */
package com.meltatro.student.utils.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

object Base64Encoder {

    /**
     * The bitmap will NO longer be an accessible object after this since it will be recycled to clear up memory
     */
    fun bitmapToBase64(bitmap: Bitmap): String {
        val byteArrayOutStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutStream)
        val byteArray = byteArrayOutStream.toByteArray()
        // Recycling is safe only after toByteArray has copied the PNG bytes, because the encoded
        // result no longer needs the bitmap.
        bitmap.recycle()
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }

    fun base64ToBitmap(encoded: String): Bitmap {
        val decodedBytes = Base64.decode(encoded.toByteArray(), Base64.NO_WRAP)
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    }
}
