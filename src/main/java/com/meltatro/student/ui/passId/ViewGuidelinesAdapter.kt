/*
 * Serves two fixed guideline layouts to a ViewPager, inflating each page when requested and
 * removing it when released; the inflated view itself is the key the pager hands back.
 */
package com.meltatro.student.ui.passId

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.viewpager.widget.PagerAdapter
import com.meltatro.student.R

/**
 * [PagerAdapter] that provides views for Photo guidelines screen.
 */
class ViewGuidelinesAdapter(private val context: Context) : PagerAdapter() {

    private val pageIds = arrayListOf<Int>()

    init {
        with(pageIds) {
            add(R.layout.photo_guidelines_first_page)
            add(R.layout.photo_guidelines_second_page)
        }
    }

    override fun getCount(): Int = pageIds.size

    /**
     * Identity holds because instantiateItem returns the page view itself.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)

        // Inflated with attachToRoot false so the page view, not the container, is returned, then
        // added explicitly.
        return inflater.inflate(pageIds[position], container, false).also {
            container.addView(it)
        }
    }
}
