/*
 * Holds a saved offer as a feed item keyed by offerId.
 */
package com.meltatro.student.ui.myoffers.model

import com.meltatro.student.ui.feeds.model.Item
import java.util.Date

data class MyOffer(
    val offerId: String,
    val logoUrl: String?,
    val brandName: String,
    val title: String,
    val expiryDate: Long?,
    val userEmail: String,
    val dateAdded: Long,
) : Item {

    override val id
        get() = offerId

    fun isExpired(now: Long = Date().time): Boolean {
        // A null expiryDate never expires, and now equal to expiryDate already counts as expired.
        return expiryDate?.let { now >= it } ?: false
    }
}
