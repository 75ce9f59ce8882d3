/*
 * Pads the start of the first card and the end of the last card of a horizontal list, so that
 * the snap helper can centre them on a screen of the given width like the cards in between.
 */
package com.meltatro.student.utils.ui.maps

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BoundsOffsetDecoration(private val screenWidth: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemWidth = view.layoutParams.width.takeIf { it > 0 } ?: run {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            view.measuredWidth
        }
        val offset = ((screenWidth - itemWidth) / 2).coerceAtLeast(0)
        if (position == 0) outRect.left = offset
        if (position == state.itemCount - 1) outRect.right = offset
    }
}
