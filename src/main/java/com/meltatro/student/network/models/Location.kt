/*
 * Holds a longitude and latitude as nullable strings, so either one may be absent.
 */
package com.meltatro.student.network.models

data class Location(
    val longitude: String?,
    val latitude: String?
)
