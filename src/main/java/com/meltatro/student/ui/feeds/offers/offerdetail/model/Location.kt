/*
 * A point on the map (an offer's nearest store, an event's venue), read by Gson from the keys
 * latitude and longitude.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail.model

import java.io.Serializable

data class Location(
    val latitude: Double,
    val longitude: Double
) : Serializable {

    /**
     * The server sends 0,0 when it knows no place, so such a location is treated as missing.
     */
    fun isZeroZero(): Boolean = latitude == 0.0 && longitude == 0.0
}
