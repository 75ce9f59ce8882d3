/*
 * Holds the highest and lowest ticket prices; either bound may be null.
 */
package com.meltatro.student.network.models

data class TicketPriceRange(val highest: Double?, val lowest: Double?) {
}
