/*
 * Stand-in for Fotoapparat's preview views (io.fotoapparat.view, served by no registry): the view a
 * camera renders its preview into and the one that selects a focus point. No camera renders here,
 * so they stay empty; the start callback is kept for a preview that starts.
 */
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

interface CameraRenderer

interface FocalPointSelector

class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), CameraRenderer {

    private var startCallback: (() -> Unit)? = null

    fun setStartCallback(callback: (() -> Unit)?) {
        startCallback = callback
    }
}

class FocusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), FocalPointSelector
