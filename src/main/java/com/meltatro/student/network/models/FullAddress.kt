/*
 * Holds a full postal address and its id, with every part a required non-null string.
 */
package com.meltatro.student.network.models

data class FullAddress (
    val id: String,
    val addressLine1: String,
    val addressLine2: String,
    val town: String,
    val county: String,
    val postcode: String,
    val country: String,
)
