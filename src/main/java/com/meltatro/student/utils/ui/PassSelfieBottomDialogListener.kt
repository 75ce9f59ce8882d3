/*
 * Receives the selfie that PassSelfieBottomDialogFragment took or picked, scaled and rotated.
 */
package com.meltatro.student.utils.ui

import android.graphics.Bitmap

interface PassSelfieBottomDialogListener {
    fun setBitmap(photoBitmap: Bitmap)
}
