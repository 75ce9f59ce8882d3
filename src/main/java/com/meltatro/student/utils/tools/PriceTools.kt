/*
 * Turns optional price bounds into display text, showing "Free" for missing or all-zero prices and
 * a range only when both bounds differ. For example, (5.0, 5.0) gives one price, while (0.0, 5.0)
 * gives a range.
 */
package com.meltatro.student.utils.tools

import com.meltatro.student.utils.extensions.getPriceFormat

object PriceTools {
    fun getLowHighPrice(low: Double?, high: Double?): String = when {
        low == null && high == null -> "Free"
        low != null && high == null -> low.getPriceFormat()
        low == null -> high!!.getPriceFormat()
        low == 0.0 && high == 0.0 -> "Free"
        low == high -> low.getPriceFormat()
        else -> {
            low.getPriceFormat() + " - " + high!!.getPriceFormat()
        }
    }

    fun getPriceString(price: Double) = if (price == 0.0) "Free"
    else price.getPriceFormat()
}
