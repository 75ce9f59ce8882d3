/*
 * A latitude and longitude pair with a radius that defaults to 500 when omitted.
 */
package com.meltatro.student.repos.models

data class Location(
    val lat: Double,
    val long: Double,
    val radius: Int = 500
)
