/*
 * Holds an address where only orgAddressId is declared non-null.
 */
package com.meltatro.student.network.models

data class ApiUnionAddress(
        val line1: String?,
        val line2: String?,
        val city: String?,
        val county: String?,
        val postCode: String?,
        val orgAddressId: String,
)
