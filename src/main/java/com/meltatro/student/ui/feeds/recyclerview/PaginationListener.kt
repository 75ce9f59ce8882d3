/*
 * Asks a subclass to load more when scrolling nears the end of a LinearLayoutManager list.
 * Subclasses supply loadMoreItems, and may override isLoading, isLastPage and isFromHome (to trigger
 * closer to the end).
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
        // onScrolled fires repeatedly while the condition holds, so a load must block the next one
        // as soon as loadMoreItems starts: the presenters remove this listener while loading and
        // after the last page, so isLoading and isLastPage stay false unless overridden.
        if (!isLoading() && !isLastPage()) {
            // Example: 5 children on screen, first visible 40 and 50 items gives 45 >= 45, so a
            // load starts; home lists wait until 48. The second check skips -1 when nothing is
            // laid out.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount - offset
                    && firstVisibleItemPosition >= 0) {
                loadMoreItems()
            }
        }
    }

    abstract fun loadMoreItems()
    open fun isLoading(): Boolean = false
    open fun isLastPage(): Boolean = false
    open fun isFromHome() = false
}
