/*
 * Pairs an optional location with an optional venue name.
 */
package com.meltatro.student.network.models

data class Venue(val location: Location?, val name: String?) {
}
