/*
 * Holds one group's details as a Serializable value and derives display text from them: price
 * summarises the membership price list, and termsAndCondition treats empty terms as absent.
 */
package com.meltatro.student.repos.models

import com.meltatro.student.utils.tools.PriceTools
import java.io.Serializable
import java.util.Collections

data class Group(
    val id: String,
    val name: String,
    val logoUrl: String?,
    val description: String?,
    val termsAndConditions: String?,
    val categoryNames: List<String>?,
    val membershipPrices: List<Double>?,
    val alreadyMember: Boolean,
    val salesUrl: String?,
) : Serializable {
    val price: String?
        get() {
            // A null or empty price list gives a null price. For [0.0, 0.0] the result is "FREE",
            // for [5.0, 5.0] it is the single price, and for [5.0, 10.0] it is the low-high range
            // from 5.0 to 10.0.
            return membershipPrices?.takeIf { it.isNotEmpty() }?.let { prices ->
                val lowest = Collections.min(prices)
                val highest = Collections.max(prices)

                when {
                    prices.all {it == 0.0} -> "FREE"
                    lowest == highest -> {
                        PriceTools.getPriceString(lowest)
                    }
                    else -> {
                        PriceTools.getLowHighPrice(lowest, highest)
                    }
                }
            }
        }
    /**
     * Returns null for both a missing and an empty terms string.
     */
    val termsAndCondition: String?
        get() = termsAndConditions?.ifEmpty { null }
}
