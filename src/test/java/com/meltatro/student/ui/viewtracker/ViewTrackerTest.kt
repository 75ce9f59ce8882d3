/*
 * ViewTracker on a laid-out list, as the offers list uses it: once tracking has begun, the rows at
 * least half in view are reported with the time they stayed there, each once, when the view
 * window closes.
 */
package com.meltatro.student.ui.viewtracker

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ViewTrackerTest {

    @Test
    fun rowsMostlyInViewAreReportedOnceWithTheirDwellTime() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                // Each row is a blank View 100 px high. Binding does nothing, because only where
                // the rows sit matters to the tracker.
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, 100) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                override fun getItemCount() = 10
            }
        }
        // Rows 0 to 2 in full, row 3 a fifth.
        activity.setContentView(FrameLayout(activity).apply { addView(list, FrameLayout.LayoutParams(-1, 320)) })
        // Measures and lays out the list by hand at 400 × 320 px, so its first rows are attached
        // at known positions before initTracking runs.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 320)

        // Collects each reported (position, dwellTime) pair in the order the listener is called.
        val seen = mutableListOf<Pair<Int, Long>>()
        val tracker = ViewTracker()
        tracker.initTracking(list, object : ViewTracker.OnItemDisappearListener {
            override fun onItemDisappear(position: Int, dwellTime: Long) {
                seen += position to dwellTime
            }
        })
        // Runs the main looper's pending and delayed tasks while moving Robolectric's clock 3 s
        // on.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // Idling the looper does not advance wall-clock time. This real 20 ms sleep is what
        // guarantees the dwell of at least 20 ms checked below, whichever clock the tracker reads.
        Thread.sleep(20)
        tracker.setFinalTrackingData()
        // The second call must add nothing: the exact list checked next fails if any row is
        // reported twice.
        tracker.setFinalTrackingData()
        assertEquals(listOf(0, 1, 2), seen.map { it.first })
        assertTrue(seen.all { it.second >= 20 })
    }
}
