/*
 * A paged list adapter for mixed feed Items, which sends each item to whichever registered
 * delegate claims it. Callers add pages with addAll, which also advances the page that nextPage
 * reports. They toggle a single shared Loading row at the end with showLoading and hideLoading,
 * guarded by isLoading. reset and clearAll empty the list, but only reset sets the page back to 1.
 */
package com.meltatro.student.ui.feeds.recyclerview

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter
import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.ui.feeds.model.Loading

class ItemsAdapter(
    items: MutableList<Item>,
    vararg adapterDelegates: AdapterDelegate<MutableList<Item>>
) :
    ListDelegationAdapter<MutableList<Item>>() {

    /**
     * One Loading instance is reused, so hideLoading can remove exactly the row that showLoading
     * added.
     */
    private val loading = Loading()
    private var page = 1
    /**
     * The page starts at 1 and rises only on non-empty addAll calls. For example, after two
     * non-empty batches it returns 3.
     */
    fun nextPage() = page

    val isEmpty: Boolean get() = items.isEmpty()
    var isLoading = false

    init {
        // add all delegates to the manager
        for (delegate in adapterDelegates) {
            delegatesManager.addDelegate(delegate)
        }
        setItems(items)
    }

    /**
     * Show Loading UI only if we are not already loading
     */
    fun showLoading() {
        if (!isLoading) {
            items.add(loading)
            isLoading = true
            // The loader was just appended, so its position is the last index.
            notifyItemInserted(items.size - 1)
        }
    }

    /**
     * Remove loading UI only if we're loading
     */
    fun hideLoading() {
        // A list holding only the loader also has it removed, so isLoading is cleared.
        if (isLoading) {
            items.remove(loading)
            isLoading = false
            // After removal, items.size equals the index the loader had, provided it was still the
            // last item.
            notifyItemRemoved(items.size)
        }
    }

    /**
     * Reset current page to 1 and clears all the items
     */
    fun reset() {
        page = 1
        items.clear()
        isLoading = false
        notifyDataSetChanged()
    }

    /**
     * Increases and sets current page and adds items to the list
     *
     * @param newItems - paginated items
     */
    fun addAll(newItems: List<Item>) {
        if (newItems.isEmpty()) return
        page++
        items.addAll(newItems)
        // Start of the inserted range. For example, 10 items plus 5 new gives itemCount 15, so the
        // insertion is reported at 10 with a count of 5.
        notifyItemRangeInserted(itemCount - newItems.size, newItems.size)
    }

    fun update(item: Item) {
        // indexOfFirst yields -1 when no item has this id, and the index write that follows does
        // not accept it.
        val index = items.indexOfFirst { it.id == item.id }
        items[index] = item
        notifyDataSetChanged()
    }

    fun clearAll() {
        // The size is read before clearing because the removal range must cover the old rows.
        val size = items.size
        items.clear()
        isLoading = false
        notifyItemRangeRemoved(0, size)
    }

    fun deleteItem(id: String) {
        // Same lookup as update. An id that is not in the list gives -1 before removeAt.
        val index = items.indexOfFirst { it.id == id }
        items.removeAt(index)
        notifyDataSetChanged()
    }
}
