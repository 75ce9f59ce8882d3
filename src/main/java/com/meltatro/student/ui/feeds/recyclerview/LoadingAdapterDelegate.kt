/*
 * Shows the progress row for the feed's Loading item inside a delegating adapter. It claims only
 * Loading items and inflates item_loading. On each bind it replaces the loader layout's size
 * according to isHomeLoader, which is fixed when the delegate is built.
 */
package com.meltatro.student.ui.feeds.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.meltatro.student.R
import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.ui.feeds.model.Loading

class LoadingAdapterDelegate @JvmOverloads constructor(
    private val inflater: LayoutInflater,
    private val isHomeLoader: Boolean = false
) : AbsListItemAdapterDelegate<Loading, Item, LoadingAdapterDelegate.LoadingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): LoadingViewHolder {
        val view: View = inflater.inflate(R.layout.item_loading, parent, false)
        return LoadingViewHolder(view)
    }

    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean {
        return (item is Loading)
    }

    override fun onBindViewHolder(
        item: Loading,
        viewHolder: LoadingViewHolder,
        payloads: List<Any>
    ) {
        // The delegate's flag is passed on every bind, so each loader row from this delegate gets
        // the same sizing.
        viewHolder.bind(isHomeLoader)
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val layout: ConstraintLayout =itemView.findViewById(R.id.layout_progress_loader)

        /**
         * The params are replaced on every bind. With the flag set, the layout gets wrap-content
         * width and match-parent height. Without it, the layout gets match-parent width and
         * wrap-content height.
         */
        fun bind(isHomeLoader: Boolean) {
            if (isHomeLoader)
                layout.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            else
                layout.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }
    }

}
