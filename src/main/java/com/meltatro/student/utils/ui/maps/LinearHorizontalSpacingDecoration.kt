/*
 * Puts a fixed gap between the cards of a horizontal list, half on each side of a card, with no
 * gap before the first card or after the last one.
 */
package com.meltatro.student.utils.ui.maps

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearHorizontalSpacingDecoration(private val innerSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) 0 else innerSpacing / 2
        outRect.right = if (position == state.itemCount - 1) 0 else innerSpacing / 2
    }
}
