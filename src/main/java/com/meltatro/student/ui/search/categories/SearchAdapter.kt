/*
 * Binds a list of search categories into a RecyclerView, one title and image per row. Each view
 * holder keeps the shared, possibly null click listener. When a row's image is tapped, the holder
 * passes back the category and its current adapter position.
 */
package com.meltatro.student.ui.search.categories

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meltatro.student.databinding.ItemCategoriesBinding

class SearchAdapter(
    private var categories: List<SearchCategories>,
    private val onItemClickListener: OnCategoryItemClickListener?
) : RecyclerView.Adapter<SearchAdapter.CategoryViewHolder>() {

    interface OnCategoryItemClickListener {
        fun onSuggestedCategoryClick(category: SearchCategories, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = ItemCategoriesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CategoryViewHolder(view, onItemClickListener)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so this index stays in range.
        holder.bind(categories[position])
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    class CategoryViewHolder(
        private val binding: ItemCategoriesBinding,
        private val clickListener: OnCategoryItemClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(category: SearchCategories) {
            binding.txtCategoryName.text = category.title
            binding.categoryListImage.setImageResource(category.image)
            binding.categoryListImage.setOnClickListener {
                // absoluteAdapterPosition is read at tap time, not bind time, so it reflects later
                // moves. It can be NO_POSITION while the row is being removed.
                clickListener?.onSuggestedCategoryClick(category, absoluteAdapterPosition)
            }
        }
    }
}
