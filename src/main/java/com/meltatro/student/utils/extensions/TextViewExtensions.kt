/*
 * Sets a TextView to the free-delivery string when the total is exactly 0.0, and otherwise to
 * getPriceFormat's text.
 */
package com.meltatro.student.utils.extensions

import android.content.Context
import android.widget.TextView

import com.meltatro.student.R

fun TextView.setPrice(total: Double, context: Context) {
    val price = if (total == 0.0) {
        context.getString(R.string.delivery_type_free)
    } else {
        total.getPriceFormat()
    }

    text = price
}
