/*
 * DiffUtil callback for the category bar: rows are the same category when their ids match and
 * unchanged when the whole category is equal.
 */
package com.meltatro.student.ui.feeds.recyclerview.diffcallbacks

import androidx.recyclerview.widget.DiffUtil
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category

class CategoryDiffCallback(
    private val oldCategories: List<Category>,
    private val newCategories: List<Category>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldCategories.size

    override fun getNewListSize() = newCategories.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldCategories[oldItemPosition].id == newCategories[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldCategories[oldItemPosition] == newCategories[newItemPosition]
}
