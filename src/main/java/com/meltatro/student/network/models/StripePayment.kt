/*
 * Carries the same string payment fields as StripeHoldPayment except user_id, with amount and
 * donation kept as strings.
 */
package com.meltatro.student.network.models

data class StripePayment(
    val amount: String,
    val device_type: String,
    val email: String,
    val intent: String,
    val product_id: String,
    val product_name: String,
    val transaction_source: String,
    val transaction_type: String,
    val orgAddressId: String,
    val donation: String,
)
