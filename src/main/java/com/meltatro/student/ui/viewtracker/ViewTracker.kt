/*
 * Measures how long items in a vertically scrolling list stay at least half visible, and reports
 * each item's dwell time to a listener. Tracking starts three seconds after initTracking, on the
 * main thread: the scroll listener is attached then and the first snapshot is taken. Each settle
 * into idle records the visible positions and restarts the clock. The next drag, or an outside
 * call to setFinalTrackingData, converts those positions into durations and empties the list.
 */
package com.meltatro.student.ui.viewtracker

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.utils.MeltatroLogger
import javax.inject.Inject

class ViewTracker @Inject constructor() {

    private var startTime: Long = 0
    private var endTime: Long = 0
    private val viewsViewed: MutableList<Int> = ArrayList()
    private val trackingData: MutableList<TrackingData> = ArrayList()
    private var onItemDisappearListener: OnItemDisappearListener? = null

    private lateinit var recyclerView: RecyclerView

    fun initTracking(recyclerView: RecyclerView, onItemDisappearListener: OnItemDisappearListener) {
        this.recyclerView = recyclerView
        this.onItemDisappearListener = onItemDisappearListener

        // Until this posted block runs, scrolls are not observed and no positions are recorded;
        // recyclerView is already assigned before the block is posted.
        Handler(Looper.getMainLooper()).postDelayed({
            startTracking()
            // Initial visible items
            onViewVisible(initialPositionToStartTrack = 0)
        }, DELAY_MILLIS)
    }

    private fun startTracking() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // A new drag closes the current window, and positions from the last idle
                    // snapshot are flushed with their elapsed time.
                    setFinalTrackingData()
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // A negative result (NO_POSITION for an empty list) leaves the previous state
                    // untouched and starts no new window.
                    if (firstVisibleItemPosition >= 0)
                        onViewVisible(firstVisibleItemPosition)
                }
            }
        })
    }

    private fun onViewVisible(initialPositionToStartTrack: Int) {
        startTime = System.currentTimeMillis()
        // Reached only after initTracking has assigned recyclerView, since both callers run after
        // that assignment.
        recyclerView.let {
            val layoutManager = it.layoutManager as LinearLayoutManager
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            analyzeAndAddViewData(initialPositionToStartTrack, lastVisibleItemPosition, it)
        }
    }

    fun setFinalTrackingData() {
        try {
            endTime = System.currentTimeMillis()
            for (i in viewsViewed.indices) {
                // All positions share one duration, endTime minus the startTime set by the latest
                // onViewVisible; for example, 2000 to 2800 gives 800 ms for each.
                val totalViewDuration: Long = endTime - startTime
                trackingData.add(
                    prepareTrackingData(
                        viewsViewed[i].toString(),
                        viewDuration = totalViewDuration
                    )
                )
                if (totalViewDuration > 0)
                    onItemDisappearListener?.onItemDisappear(viewsViewed[i], totalViewDuration)
            }
            // Emptying the list keeps a later drag from reporting the same positions again.
            viewsViewed.clear()
        } catch (refError: java.lang.Exception) {
            // On failure the error is only logged, and viewsViewed keeps its contents until the
            // next successful flush.
            MeltatroLogger().e(this.javaClass.simpleName, refError.message ?: "Error in view tracker")
        }
    }

    private fun analyzeAndAddViewData(
        firstVisibleItemPosition: Int,
        lastVisibleItemPosition: Int,
        recyclerView: RecyclerView
    ) {
        if (firstVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
            // The range is inclusive; positions whose view is not laid out return null and are
            // skipped.
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                val view = recyclerView.layoutManager?.findViewByPosition(i)

                // Each page's initTracking adds one more scroll listener, so a position already
                // recorded in this window is not added again.
                if (view != null && getVisibleHeightPercentage(view) >= minimumVisibleHeightPercent && i !in viewsViewed) {
                    viewsViewed.add(i)
                }
            }
        }
    }

    private val minimumVisibleHeightPercent = 50.0

    private fun getVisibleHeightPercentage(view: View): Double {
        val rect = Rect()
        view.getLocalVisibleRect(rect)
        val visibleHeight = rect.height().toDouble()
        val totalHeight = view.measuredHeight.toDouble()
        // 90 visible pixels of a 300-pixel-tall view gives 30.0, below the 50.0 threshold, so that
        // item is not recorded.
        return (visibleHeight / totalHeight) * 100.0
    }

    private fun prepareTrackingData(
        viewId: String,
        viewDuration: Long
    ): TrackingData {
        return TrackingData(viewDuration, viewId)
    }

    interface OnItemDisappearListener {
        fun onItemDisappear(position: Int, dwellTime: Long)
    }

    companion object {
        /**
         * Delay in milliseconds before the scroll listener is attached and the first snapshot is
         * taken.
         */
        private const val DELAY_MILLIS: Long = 3000
    }
}
