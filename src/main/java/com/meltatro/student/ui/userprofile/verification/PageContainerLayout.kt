/*
 * Frame around the verification ViewPager. The pager is narrower than the screen and nothing is
 * clipped, so the neighbouring method pages peek in at the sides; a swipe anywhere in the frame,
 * on a peeking page too, is handed to the pager.
 */
package com.meltatro.student.ui.userprofile.verification

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager

class PageContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val pager: ViewPager?
        get() = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is ViewPager } as ViewPager?

    init {
        clipChildren = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        pager?.clipChildren = false
    }

    /**
     * Touches outside the pager are moved into its own coordinates and handed to it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val pager = pager ?: return super.onTouchEvent(event)
        event.offsetLocation(-pager.left.toFloat(), -pager.top.toFloat())
        return pager.dispatchTouchEvent(event)
    }
}
