/*
 * Payment request body that bundles the payment, the gateway name, optional 3DS2 attributes and
 * the transaction result.
 */
package com.meltatro.student.network.models

import com.meltatro.student.ui.payment.model.PaymentInfoData

data class ApiPaymentDetails(
    val source: String = "mobile",
    val payment: ApiPayment,
    val additional3DS2Attributes: PaymentInfoData? = null,
    val paymentGateway: String,
    val paymentTransactionResult: PaymentTransactionResult?
)
