/*
 * Pairs a dwell duration in milliseconds with the item position as text.
 */
package com.meltatro.student.ui.viewtracker

data class TrackingData(
    var viewDuration: Long = 0,
    var viewId: String? = null,
)
