/*
 * Spinner adapter for the document types whose last entry is the hint ("Select a document type"):
 * the count leaves it out of the drop-down, while selecting position count shows it in the closed
 * spinner. The closed spinner shows its text without the item layout's padding.
 */
package com.meltatro.student.ui.passId.moredocument

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

class NoPaddingArrayAdapter(
    context: Context,
    resource: Int,
    objects: List<String>
) : ArrayAdapter<String>(context, resource, objects) {

    override fun getCount(): Int = super.getCount() - 1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).apply { setPadding(0, 0, 0, 0) }
}
