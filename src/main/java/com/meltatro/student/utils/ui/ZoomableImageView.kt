/*
 * ImageView the user can pinch to zoom (between the fitted size and four times it) and drag while
 * zoomed, so a photographed document can be checked closely.
 */
package com.meltatro.student.utils.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class ZoomableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Holds only the user's pinch and drag, which applyZoom puts on top of the fitted image; it
     * goes back to identity whenever the zoom returns to 1x.
     */
    private val zoom = Matrix()
    /**
     * The total zoom relative to the fitted size, kept between MIN_SCALE and MAX_SCALE so the
     * matrix and this number agree.
     */
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The step is clamped, not the gesture: at scale 3 a detector factor of 2 gives target
            // 4 rather than 6, so factor is 4 / 3 and the matrix grows by exactly what reaches the
            // limit.
            val target = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            val factor = target / scale
            scale = target
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            // Back at 1x, any drag left over is dropped, so the image returns to its fitted place.
            if (scale == MIN_SCALE) zoom.reset()
            applyZoom()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event first, so isInProgress is current when ACTION_MOVE is
        // handled below.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The lifting pointer is still in this event; the drag carries on from the other
                // of the first two pointers, so the next move does not jump.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
            // Drags only while zoomed and no pinch is running; at 1x the image stays fitted.
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && scale > MIN_SCALE) {
                zoom.postTranslate(event.x - lastX, event.y - lastY)
                applyZoom()
                lastX = event.x
                lastY = event.y
            }
        }
        // Consumes every event, so the view keeps getting the rest of the gesture.
        return true
    }

    /**
     * The zoom is applied on top of the image fitted to the view, as fitCenter would show it.
     */
    private fun applyZoom() {
        val base = Matrix()
        drawable?.let {
            // Maps the drawable's own size into the view, centred; with no drawable the base stays
            // identity.
            base.setRectToRect(
                RectF(0f, 0f, it.intrinsicWidth.toFloat(), it.intrinsicHeight.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Matrix.ScaleToFit.CENTER
            )
        }
        // The zoom comes after the fit, so it works in view coordinates, the same as the
        // detector's focus point.
        base.postConcat(zoom)
        scaleType = ScaleType.MATRIX
        imageMatrix = base
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 4f
    }
}
