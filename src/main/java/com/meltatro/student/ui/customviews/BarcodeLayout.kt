/*
 * Renders a string as a CODE_128 barcode or a QR code into the inflated image view. setContent
 * stores the content and type, and draws at once if the image view already has a size; otherwise
 * the image is built later in onLayout. draw encodes with ZXing into a bit matrix sized to that
 * view, copies the matrix into a pixel array and shows the result as a bitmap.
 */
package com.meltatro.student.ui.customviews

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.meltatro.student.databinding.LayoutBarcodeBinding
import java.util.EnumMap

class BarcodeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = LayoutBarcodeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the content and symbology, redrawn on layout passes with changed bounds;
     * null means nothing is rendered.
     */
    private var config: Pair<String, Type>? = null

    /**
     * As ARGB ints, -0x1 has every bit set (opaque white) and -0x1000000 equals 0xFF000000 (opaque
     * black).
     */
    private val white = -0x1
    private val black = -0x1000000

    enum class Type {
        BARCODE, QR
    }

    fun setContent(content: String, type: Type) {
        config = Pair(content, type)
        if (binding.imageBarcode.width > 0 && binding.imageBarcode.height > 0) {
            draw(content, type)
        }
        invalidate()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The content is rendered again on layout passes whose bounds changed, so the encoded size
        // follows the image view's current width and height.
        if (changed) {
            config?.let {
                draw(it.first, it.second)
            }
        }
    }

    private fun draw(content: String, type: Type) {
        try {
            val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            // Any type other than BARCODE falls through to QR_CODE.
            val result = MultiFormatWriter().encode(content,
                if (type == Type.BARCODE) BarcodeFormat.CODE_128 else BarcodeFormat.QR_CODE,
                binding.imageBarcode.width, binding.imageBarcode.height, hints
            );
            val w = result.width;
            val h = result.height;
            val pixels = IntArray(w * h);
            for (y in 0 until h) {
               // The pixels are stored row by row, so with w = 200 the cell (3, 2) lands at index
               // 2 * 200 + 3 = 403.
               val offset = y * w;
                for (x in 0 until w) {
                    pixels[offset + x] = if (result.get(x, y)) black else white;
                }
            }

            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // The stride equals w because the array holds exactly one full row per line, with no
            // padding.
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);

            binding.imageBarcode.setImageBitmap(bitmap);
        } catch (e: Exception) {
            Log.e("BarcodeLayout", "Could not encode content", e)
        }
    }

}
