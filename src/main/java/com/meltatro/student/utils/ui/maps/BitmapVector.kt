/*
 * Turns drawables and inflated layouts into BitmapDescriptor map marker icons by drawing them onto
 * ARGB_8888 bitmaps. Both paths end in BitmapDescriptorFactory.fromBitmap, so the map receives a
 * finished bitmap rather than a view or a drawable.
 */
package com.meltatro.student.utils.ui.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.meltatro.student.R

import javax.inject.Inject

class BitmapVector @Inject constructor(
    private val context: Context
) {

    private fun bitmapDescriptorFromVector(vectorResId: Int): BitmapDescriptor {
        // The !! throws if the resource cannot be resolved. The bitmap uses the drawable's
        // intrinsic size, so the bounds must match that size for the whole vector to be drawn.
        val vectorDrawable: Drawable = ContextCompat.getDrawable(context, vectorResId)!!
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun dropPinIcon(): BitmapDescriptor = bitmapDescriptorFromVector(vectorResId = R.drawable.ic_location_pin)

    /**
     * Inflates with the context passed in here rather than the injected one. The title shows only
     * with the zoom icon, and INVISIBLE rather than GONE keeps the title's space in the measured
     * size.
     */
    fun getCustomPinWithTitle(context: Context, title: String, isShowZoomPinIcon: Boolean): BitmapDescriptor {
        val marker = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.custom_pin_icon, null)
        marker.invalidate()
        marker.findViewById<ImageView>(R.id.ivMarker).setImageResource(if (isShowZoomPinIcon) R.drawable.ic_location_pin_zoom else R.drawable.ic_location_pin)
        marker.findViewById<TextView>(R.id.tvMarkerTitle).visibility = if (isShowZoomPinIcon) View.VISIBLE else View.INVISIBLE
        marker.findViewById<TextView>(R.id.tvMarkerTitle).text = title
        return BitmapDescriptorFactory.fromBitmap(getBitmap(marker))
    }

    private fun getBitmap(customMarkerView: View): Bitmap {
        // Measuring with UNSPECIFIED lets the view take its natural size. The layout call must
        // follow so that draw has real bounds, and the bitmap is then sized from measuredWidth and
        // measuredHeight.
        customMarkerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        customMarkerView.layout(0, 0, customMarkerView.measuredWidth, customMarkerView.measuredHeight)

        //      Create a bitmap from the view
        val bitmap = Bitmap.createBitmap(
            customMarkerView.measuredWidth,
            customMarkerView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

//      Create canvas and draw the view on the bitmap
        val canvas = android.graphics.Canvas(bitmap)
        canvas.drawColor(android.graphics.Color.WHITE, PorterDuff.Mode.SRC_IN)
        val drawable = customMarkerView.background
        // The background is drawn first if there is one, then the view draws its own content on
        // top of it.
        drawable?.draw(canvas)
        customMarkerView.draw(canvas)
        return bitmap
    }
}
