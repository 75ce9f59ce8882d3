/*
 * Describes one offer with its brand, images, optional expiry and all its locations, plus a
 * mutable displayLatLong chosen from them.
 */
package com.meltatro.student.network.models

import com.meltatro.student.ui.feeds.model.Item
import java.util.Date

data class OffersNearMe(
    val offerId: String,
    val title: String,
    val brandName: String,
    val brandLogoImageUrl: String,
    val offerImageUrl: String,
    val expiryDate: Date?,
    val locations: List<OffersNearMeLocations>,
    var displayLatLong: OffersNearMeLocations
): Item {
    /**
     * Makes offerId the identity this offer exposes through Item.
     */
    override val id: String get() {
        return offerId
    }
}
