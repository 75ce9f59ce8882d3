/*
 * Holds a mutable delivery address whose five fields are all non-null strings.
 */
package com.meltatro.student.network.models

data class ArrangeDelivery (
        var addressLine1: String,
        var addressLine2: String,
        var county: String,
        var postcode: String,
        var town: String
)
