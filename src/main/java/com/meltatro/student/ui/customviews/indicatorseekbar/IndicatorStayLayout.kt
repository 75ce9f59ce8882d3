/*
 * Vertical container in a layout that an IndicatorSeekBar built in code is added to.
 */
package com.meltatro.student.ui.customviews.indicatorseekbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class IndicatorStayLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
