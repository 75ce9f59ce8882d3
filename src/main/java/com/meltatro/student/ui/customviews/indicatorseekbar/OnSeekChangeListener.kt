/*
 * Callbacks of IndicatorSeekBar: onSeeking while the user drags to another tick, and the start
 * and end of each touch.
 */
package com.meltatro.student.ui.customviews.indicatorseekbar

interface OnSeekChangeListener {
    fun onSeeking(seekParams: SeekParams)

    fun onStartTrackingTouch(seekBar: IndicatorSeekBar)

    fun onStopTrackingTouch(seekBar: IndicatorSeekBar)
}
