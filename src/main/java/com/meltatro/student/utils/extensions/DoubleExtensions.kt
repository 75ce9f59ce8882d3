/*
 * Formats prices and rounds Double values.
 */
package com.meltatro.student.utils.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun Double.getPriceFormat(): String {
    // A whole amount gets the escaped prefix plus grouped digits and no decimals; any other amount
    // uses the en-GB currency format.
    return if (this%1 == 0.0) {
        val noDecimalsFormat = DecimalFormat()
        noDecimalsFormat.isDecimalSeparatorAlwaysShown = false
        "\u00A3${noDecimalsFormat.format(this)}"
    } else {
        NumberFormat.getCurrencyInstance(Locale("en", "GB")).format(this)
    }
}

val Double.priceFormat: String @JvmName("priceFormat") get() = getPriceFormat()

fun Double.round(places: Int = 0): Double {
    // BigDecimal keeps the exact binary value, so HALF_EVEN applies only to exact halves: 2.5
    // gives 2.0 and 3.5 gives 4.0.
    var bigDecimal = BigDecimal(this)
    bigDecimal = bigDecimal.setScale(places, RoundingMode.HALF_EVEN)
    return bigDecimal.toDouble()
}
