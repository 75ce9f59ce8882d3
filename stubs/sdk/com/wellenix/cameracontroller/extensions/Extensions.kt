/*
 * Stand-in for the ID-scan SDK's camera-controller extensions (com.wellenix.cameracontroller
 * .extensions; the vendor SDK is served by no registry): a rotated copy of a bitmap and changing
 * some margins of a view.
 */
package com.wellenix.cameracontroller.extensions

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import android.view.ViewGroup

fun Bitmap.rotate(degrees: Float): Bitmap? =
    Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(degrees) }, true)

fun View.updateMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    layoutParams = params
}
