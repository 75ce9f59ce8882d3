/*
 * Holds one union postal address; every line except orgAddressId may be null.
 */
package com.meltatro.student.repos.models

data class UnionAddress(
    val orgAddressId: String,
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val county: String?,
    val postCode: String?
)
