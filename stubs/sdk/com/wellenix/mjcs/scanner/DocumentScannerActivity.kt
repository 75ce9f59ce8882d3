/*
 * Stand-in for the ID-scan SDK's document scanner (com.wellenix.mjcs.scanner; the vendor SDK is
 * served by no registry). The real scanner finds the document in the camera's frames; here the
 * system camera is asked for one photo, and that photo is handed on as the processed document
 * through MjcsEventService. No photo (cancelled, or no camera app) ends the scan with nothing.
 * The extras that tune the real scanner are accepted and not needed.
 */
package com.wellenix.mjcs.scanner

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import com.wellenix.ides.Document
import com.wellenix.mjcs.MjcsEventService

class DocumentScannerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        try {
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTO)
        } catch (e: ActivityNotFoundException) {
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        @Suppress("DEPRECATION")
        val photo = data?.extras?.get("data") as? Bitmap
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && photo != null) {
            MjcsEventService.instance.documentProcessed(Document().apply {
                isRecognised = true
                documentImage = photo
            })
        }
        finish()
    }

    companion object {
        const val EXTRA_ALERT_DIALOG = "scanner_alert_dialog"
        const val EXTRA_SCANNER_CROP_TYPE = "scanner_crop_type"
        const val EXTRA_SCANNER_TYPE = "scanner_type"
        const val EXTRA_CAMERA_TRIGGER = "scanner_camera_trigger"
        private const val REQUEST_PHOTO = 1
    }
}
