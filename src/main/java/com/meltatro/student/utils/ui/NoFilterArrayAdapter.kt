/*
 * Backs a dropdown whose list never shrinks as text is typed, because its filter always returns
 * the whole item list. Rows are built from the item_dropdown layout, and subclasses supply each
 * row's text through getName.
 */
package com.meltatro.student.utils.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.meltatro.student.R

/**
 * An ArrayAdapter which does no filtering.
 */
abstract class NoFilterArrayAdapter<T>(context: Context, textViewResourceId: Int, private val items: List<T>) : ArrayAdapter<T>(
    context, textViewResourceId, items) {
    private val filter: Filter

    init {
        filter = NoFilter()
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        // A new row is inflated and its TextView cached in the view tag only when no recycled view
        // is offered; a recycled row reuses the cached holder.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_dropdown, parent, false)
            holder = ViewHolder()
            holder.itemView = view.findViewById(R.id.text_dropdown_item_name)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        val name = getName(position)
        if (name != null) {
            holder.itemView!!.text = name
        } else {
            holder.itemView!!.text = ""
        }
        return view
    }

    abstract fun getName(position: Int): String?

    internal class ViewHolder {
        var itemView: TextView? = null
    }

    private inner class NoFilter : Filter() {
        /**
         * The typed constraint is ignored, so every query returns all items; with three items the
         * count is always 3.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            filterResults.values = items
            filterResults.count = items.size
            return filterResults
        }

        /**
         * The computed results are never applied; the adapter just redraws from its unchanged
         * list.
         */
        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            notifyDataSetChanged()
        }
    }
}
