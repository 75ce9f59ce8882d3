/*
 * Even spacing around each tile of the suggested-categories grid: half the given space (in
 * pixels) on every side, so neighbouring tiles are the full space apart.
 */
package com.meltatro.student.ui.search.categories

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CatItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space / 2, space / 2, space / 2, space / 2)
    }
}
