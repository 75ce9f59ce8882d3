/*
 * Carries vendor id, client secret, transaction id and payment date strings.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail.model

data class StripeToken(
    val vendor_id: String,
    val client_secret: String,
    val transaction_id: String,
    val payment_date: String
)
