/*
 * Integer codes zero to three for how tick marks are drawn, kept as plain Int constants rather
 * than an enum.
 */
package com.meltatro.student.ui.customviews.indicatorseekbar

/**
 * Tick mark type constants.
 *
 * */
interface TickMarkType {
    companion object {
        /** Do not display tick */
        const val NONE = 0

        /** Oval tick */
        const val OVAL = 1

        /** Square tick */
        const val SQUARE = 2

        /** Divider */
        const val DIVIDER = 3
    }
}
