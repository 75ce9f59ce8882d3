/*
 * Asks a subclass to load more when scrolling nears the end of a LinearLayoutManager list.
 * Subclasses supply loadItems, isLoading and isLastPage. They can override isFromHome to trigger
 * closer to the end.
 */
package com.meltatro.student.ui.feeds.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    companion object {
        private const val LOAD_ITEMS_OFFSET = 5
        private const val LOAD_ITEMS_OFFSET_FOR_HOME = 2
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val offset = if (isFromHome()) LOAD_ITEMS_OFFSET_FOR_HOME else LOAD_ITEMS_OFFSET
        // onScrolled fires repeatedly while the condition holds, so isLoading must turn true as
        // soon as loadItems starts.
        if (!isLoading() && !isLastPage()) {
            // Example: 5 children on screen, first visible 40 and 50 items gives 45 >= 45, so a
            // load starts; home lists wait until 48. The second check skips -1 when nothing is
            // laid out.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount - offset
                    && firstVisibleItemPosition >= 0) {
                loadItems()
            }
        }
    }

    abstract fun loadItems()
    abstract fun isLoading(): Boolean
    abstract fun isLastPage(): Boolean
    open fun isFromHome() = false
}
