/*
 * Measures how long items in a horizontally scrolling list stay at least half visible, and reports
 * each item's dwell time to a listener. initTracking stores the list and listener, attaches a
 * scroll listener and takes the first snapshot. Each time scrolling settles to idle, the positions
 * then visible past the width threshold are recorded and the clock restarts. The next drag, or an
 * outside call to setFinalTrackingData, turns that snapshot into per-position durations, so a
 * flush always measures from the latest snapshot.
 */
package com.meltatro.student.ui.viewtracker

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.utils.MeltatroLogger
import javax.inject.Inject

class HorizontalViewTracker @Inject constructor() {

    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Positions captured at the last snapshot, appended without deduplication; only
     * setFinalTrackingData empties the list.
     */
    private val viewsViewed: MutableList<Int> = ArrayList()
    private val trackingData: MutableList<TrackingData> = ArrayList()
    private var onHorizontalItemDisappearListener: OnHorizontalItemDisappearListener? = null

    private lateinit var recyclerView: RecyclerView

    fun initTracking(
        recyclerView: RecyclerView,
        onHorizontalItemDisappearListener: OnHorizontalItemDisappearListener,
    ) {
        this.recyclerView = recyclerView
        this.onHorizontalItemDisappearListener = onHorizontalItemDisappearListener
        startTracking()

        // Initial visible items
        val initialPositionToStartTrack = 0
        // Scans from position 0 up to the last visible item; positions with no laid-out view are
        // skipped by the null check.
        onViewVisible(initialPositionToStartTrack)
    }

    private fun startTracking() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Starting a drag ends the current viewing window, so the snapshot is flushed
                // before the list moves.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    setFinalTrackingData()
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The layout manager must be a LinearLayoutManager or a subclass; any other
                    // type makes this cast throw.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // An empty list returns NO_POSITION (-1), so no new snapshot is taken and
                    // startTime is not reset.
                    if (firstVisibleItemPosition >= 0) {
                        onViewVisible(firstVisibleItemPosition)
                    }
                }
            }
        })
    }

    private fun onViewVisible(firstVisibleItemPosition: Int) {
        startTime = System.currentTimeMillis()
        if (::recyclerView.isInitialized) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            analyzeAndAddViewData(firstVisibleItemPosition, lastVisibleItemPosition, recyclerView)
        }
    }

    fun setFinalTrackingData() {
        try {
            endTime = System.currentTimeMillis()
            for (i in viewsViewed.indices) {
                // Every position in one snapshot gets the same duration: with startTime 1000 and
                // endTime 4500, each item reports 3500 ms.
                val totalViewDuration: Long = endTime - startTime
                trackingData.add(
                    prepareTrackingData(
                        viewsViewed[i].toString(),
                        viewDuration = totalViewDuration
                    )
                )
                // A zero duration is still stored in trackingData but is not reported to the
                // listener.
                if (totalViewDuration > 0) {
                    onHorizontalItemDisappearListener?.onItemDisappear(
                        viewsViewed[i],
                        totalViewDuration
                    )
                }
            }
            viewsViewed.clear()
        } catch (refError: java.lang.Exception) {
            // Clearing here as well means a failed flush does not report the same positions on the
            // next drag.
            viewsViewed.clear()
            MeltatroLogger().e(this.javaClass.simpleName, refError.message ?: "Error in view tracker")
        }
    }

    private fun analyzeAndAddViewData(
        firstVisibleItemPosition: Int,
        lastVisibleItemPosition: Int,
        recyclerView: RecyclerView
    ) {
        if (firstVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
            // The range is inclusive, so with first 2 and last 4, positions 2, 3 and 4 are each
            // checked.
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                val view = recyclerView.layoutManager?.findViewByPosition(i)
                // Calculate the percentage of the visible width
                if (view != null && getVisibleWidthPercentage(view) >= minimumVisibleWidthPercent) {
                    viewsViewed.add(i)
                }
            }
        }
    }

    private val minimumVisibleWidthPercent = 50.0

    private fun getVisibleWidthPercentage(view: View): Double {
        val rect = Rect()
        view.getLocalVisibleRect(rect)
        val visibleWidth = rect.width().toDouble()
        val totalWidth = view.measuredWidth.toDouble()
        // getLocalVisibleRect gives the on-screen part in the view's own coordinates, so 120
        // visible pixels of a 200-pixel-wide view yield 60.0, which meets the 50.0 threshold.
        return (visibleWidth / totalWidth) * 100.0
    }

    private fun prepareTrackingData(
        viewId: String?,
        viewDuration: Long
    ): TrackingData {
        return TrackingData(viewDuration, viewId)
    }

    fun interface OnHorizontalItemDisappearListener {
        fun onItemDisappear(position: Int, dwellTime: Long)
    }
}
