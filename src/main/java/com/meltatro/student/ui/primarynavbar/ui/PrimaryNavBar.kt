/*
 * Turns every inflated child of this layout into a tab and routes both taps and programmatic
 * selection through one listener that can veto the change, keeping at most one tab selected.
 */
package com.meltatro.student.ui.primarynavbar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.InflateException
import android.view.View
import android.widget.LinearLayout

/**
 *  Navigation bar that treats each child view as a selectable tab.
 */
class PrimaryNavBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), View.OnClickListener {
    private val tabViews: MutableList<View> = mutableListOf()
    private var onItemSelectedListener: OnItemSelectedListener? = null

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    /**
     * Tabs are collected once, after inflation, so children added later are not tabs. Every child
     * needs an id because selection is matched by id.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.id == NO_ID) {
                throw InflateException("Child views of a PrimaryNavBar must specify an android:id attribute")
            } else {
                tabViews.add(child)
                child.setOnClickListener(this)
            }
        }
    }

    /**
     * Selects the first tab whose id matches and throws IllegalArgumentException when none does.
     */
    fun selectItem(itemId: Int) {
        tabViews.forEach { itemView ->
            if (itemView.id == itemId) {
                selectItem(itemView)
                return
            }
        }
        throw IllegalArgumentException("$itemId is not a valid item ID")
    }

    override fun onClick(view: View) {
        selectItem(view)
    }

    /**
     * A listener must be set before any tap or selection, because it is dereferenced
     * unconditionally. If it returns false, the selection state is left untouched, and reselecting
     * the tab that is already selected changes nothing.
     */
    private fun selectItem(itemView: View) {
        if (!onItemSelectedListener!!.onItemSelected(itemView.id)) {
            return
        }
        if (!itemView.isSelected) {
            tabViews.forEach { it.isSelected = false }
            itemView.isSelected = true
        }
    }

    interface OnItemSelectedListener {
        /**
         * @param itemId the ID of the selected item.
         * @return `true` to display the item as the selected item and
         * `false` if the item should not be selected.
         */
        fun onItemSelected(itemId: Int): Boolean
    }
}
