/*
 * Shows a selectable list of category names, one TextView row each, and reports taps to an
 * optional listener. updateData replaces the whole list and animates the change with a DiffUtil
 * diff. The selected row index is kept in a companion field, so every instance of this adapter
 * shares it. Each new adapter resets it to 0. A row click writes the index there before calling
 * the listener, and each bind reads it to set the row's selected state.
 */
package com.meltatro.student.ui.feeds.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.R
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category
import com.meltatro.student.ui.feeds.recyclerview.diffcallbacks.CategoryDiffCallback

class CategoryListAdapter(private val onItemClickListener: OnCategoryItemClickListener?) : RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder>() {

    interface OnCategoryItemClickListener {
        fun onCategoryClicked(category: Category, position: Int)
    }

    /**
     * Owned by the adapter and only changed through updateData, so positions reported to
     * RecyclerView always match this list.
     */
    private val categories: MutableList<Category> = ArrayList()

    /**
     * Returns null for an empty list or when the shared selectedPosition is past its end; otherwise
     * it reads the row at the shared selectedPosition, e.g. the first category until a row is clicked.
     */
    val selectedCategory: Category?
        get() = categories.getOrNull(selectedPosition)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val tv = LayoutInflater.from(parent.context).inflate(R.layout.category_list_item_view, parent, false) as TextView
        return CategoryViewHolder(tv, onItemClickListener)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[holder.absoluteAdapterPosition]
        holder.bind(category)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    fun updateData(updatedCategories: List<Category>) {
        // The callback is given this same mutable list, so the diff must be computed before the
        // list is cleared; clearing first would diff against an empty list.
        val diff: DiffUtil.DiffResult = DiffUtil.calculateDiff(CategoryDiffCallback(categories, updatedCategories))
        categories.clear()
        categories.addAll(updatedCategories)
        // Dispatched after the contents are swapped so rebinds triggered by the notifications read
        // the new categories.
        diff.dispatchUpdatesTo(this)
    }

    class CategoryViewHolder(itemView: View, private val clickListener: OnCategoryItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        private val categoryItem: TextView = itemView.findViewById(R.id.category_item)

        fun bind(category: Category) {
            categoryItem.text = category.name
            categoryItem.setOnClickListener {
                // Stores the index in the companion field shared by all adapter instances, then
                // passes that index to the listener.
                selectedPosition = absoluteAdapterPosition
                clickListener?.onCategoryClicked(category, selectedPosition)
            }
            // Set on every bind, so a recycled row cannot keep the highlight of the category it
            // showed before.
            categoryItem.isSelected = selectedPosition == absoluteAdapterPosition
        }
    }

    companion object {
        /**
         * Shared across every CategoryListAdapter instance; the init block puts it back to 0
         * whenever an adapter is created.
         */
        var selectedPosition = 0
    }

    init {
        selectedPosition = 0
    }
}
