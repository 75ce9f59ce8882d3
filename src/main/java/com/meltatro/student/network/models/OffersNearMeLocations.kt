/*
 * Holds one offer location: a fixed id and distance, with coordinates that can be reassigned.
 */
package com.meltatro.student.network.models

data class OffersNearMeLocations(
    val id: Int,
    var lat: Double,
    var long: Double,
    val distance: Float
)
