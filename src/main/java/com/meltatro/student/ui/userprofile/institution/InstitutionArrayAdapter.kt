/*
 * Feeds Institution items to a NoFilterArrayAdapter and uses each item's name as its display text;
 * getName returns null when the position holds no item.
 */
package com.meltatro.student.ui.userprofile.institution

import android.content.Context
import com.meltatro.student.repos.models.Institution
import com.meltatro.student.utils.ui.NoFilterArrayAdapter

class InstitutionArrayAdapter(context: Context, textViewResourceId: Int, objects: List<Institution>) : NoFilterArrayAdapter<Institution>(context, textViewResourceId, objects) {
    override fun getName(position: Int): String? {
        val item = getItem(position)
        return if (item != null) {
            item.name
        } else null
    }
}
