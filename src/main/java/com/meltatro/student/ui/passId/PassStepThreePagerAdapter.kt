/*
 * Feeds a ViewPager three fixed layouts, inflating each page when it is requested and removing it
 * when it is destroyed. The inflated page view is also the key object the pager uses to match
 * views to positions.
 */
package com.meltatro.student.ui.passId

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.meltatro.student.R

class PassStepThreePagerAdapter(private val context: Context) : PagerAdapter() {

    private val pageIds = arrayListOf(
        R.layout.pass_step_three_view_pager_one,
        R.layout.pass_step_three_view_pager_two,
        R.layout.pass_step_three_view_pager_three
    )

    override fun getCount(): Int = pageIds.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // Inflating with attachToRoot false and then calling addView manually means the returned
        // object is the page itself, not the container; position must be 0 to 2.
        val layout = inflater.inflate(pageIds.get(position), container, false)
        container.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // An identity check is enough because instantiateItem returns the view as its key.
        return view === obj
    }
}
