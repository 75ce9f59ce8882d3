/*
 * What onSeeking reports: the new progress and the text of the tick it sits on (null when the
 * bar has no tick texts).
 */
package com.meltatro.student.ui.customviews.indicatorseekbar

class SeekParams(val progress: Int, val tickText: String?)
