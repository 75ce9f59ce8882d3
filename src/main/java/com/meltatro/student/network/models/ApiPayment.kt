/*
 * Payment payload that pairs a nonce with the list of payment items.
 */
package com.meltatro.student.network.models

data class ApiPayment(val nonce: String, val items: List<ApiPaymentItem>)
