/*
 * Holds a postal address as five non-null strings, with no checks on their content.
 */
package com.meltatro.student.ui.payment.model

data class Address(
        val postcode: String,
        val addressLine1: String,
        val addressLine2: String,
        val town: String,
        val county: String
)
