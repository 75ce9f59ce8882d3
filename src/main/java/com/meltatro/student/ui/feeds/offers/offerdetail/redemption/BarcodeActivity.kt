/*
 * Shows one QR code or barcode full screen, built from the value and type extras of the launching
 * intent, and closes when either extra is missing or the done button is tapped. onCreate checks
 * hasBarcode first, then reads the string and the BarcodeLayout.Type. It fills and reveals only
 * the matching included layout, so any type other than QR falls into the barcode branch.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail.redemption

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.databinding.ActivityBarcodeBinding
import com.meltatro.student.ui.customviews.BarcodeLayout
import com.meltatro.student.utils.extensions.setVisible

class BarcodeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBarcodeBinding
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked only below API 26; on newer versions no orientation is requested
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        binding = ActivityBarcodeBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        title = ""
        if (hasBarcode(intent)){
            // hasBarcode has already confirmed this extra is non-null, so the empty fallback only
            // satisfies the nullable return type.
            val value = intent.getStringExtra("barcodeValueKey") ?: ""
            // API 33 adds the typed getSerializableExtra; older versions use the deprecated
            // untyped call plus a cast.
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("barcodeTypeKey", BarcodeLayout.Type::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("barcodeTypeKey") as BarcodeLayout.Type
            }
            if (type == BarcodeLayout.Type.QR) {
                binding.includeQr.qrLayout.setContent(value, BarcodeLayout.Type.QR)
                binding.includeQr.qrValue.text = value
                binding.includeQr.root.setVisible(true)
            } else {
                binding.includeBarcode.barcodeLayout.setContent(value, BarcodeLayout.Type.BARCODE)
                binding.includeBarcode.barcodeValue.text = value
                binding.includeBarcode.root.setVisible(true)
            }
        } else {
            // finish does not return from onCreate, so the done listener below is still attached.
            finish()
        }
        binding.buttonDone.setOnClickListener {
            finish()
        }
    }
    fun hasBarcode(intent: Intent): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("barcodeTypeKey", BarcodeLayout.Type::class.java) != null &&
                    intent.getStringExtra("barcodeValueKey") != null
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("barcodeTypeKey") != null && intent.getStringExtra("barcodeValueKey") != null
        }
    }
}
