/*
 * Nearest locations for one offer, kept private so callers go through hasLocation and getLocation.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Location

data class ApiNearestLocation(
    @SerializedName("offer_id") private val offerId: String,
    private val locations: Array<Location>?
) {

    fun hasLocation(): Boolean {
        return locations != null && locations.isNotEmpty()
    }

    /**
     * Returns null for a null array but throws on an empty one, so check hasLocation first.
     */
    fun getLocation(): Location? = locations?.get(0)
}
