/*
 * Converts dp values to pixels and reports the usable window width in pixels, using a separate
 * path for each API level when measuring the width.
 */
package com.meltatro.student.utils.ui.dialog

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets

/**
 * Screen size calculations in pixels
 */

class ScreenCalculations {

    companion object {

        fun getPixel(context: Context, width_in_dp: Int): Int {
            val displayScale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.625
            // gives 26.25 + 0.5 = 26.75, which truncates to 26.
            return (width_in_dp * displayScale + 0.5f).toInt()
        }

        fun metricsWidth(activity: Activity): Int {
            // From API 30 on, the width is the window bounds minus the left and right system bar
            // insets; older versions use the default display's width.
            val width: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = activity.windowManager.currentWindowMetrics
                val insets = windowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                windowMetrics.bounds.width() - insets.left - insets.right
            } else {
                val displayMetrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                displayMetrics.widthPixels
            }
            return width
        }



    }
}
