/*
 * Holds one payment's fields, all as strings, including amount and donation; unlike StripePayment
 * it also carries user_id.
 */
package com.meltatro.student.network.models

data class StripeHoldPayment(
    val amount: String,
    val device_type: String,
    val email: String,
    val intent: String,
    val product_id: String,
    val product_name: String,
    val transaction_source: String,
    val transaction_type: String,
    val user_id: String,
    val orgAddressId: String,
    val donation: String,
)
