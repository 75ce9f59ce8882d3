/*
 * Stand-in for Stripe's PaymentSheetResult (billing stand-in in stubs/sdk): how a payment sheet
 * ended. The stand-in sheet never answers Completed on its own.
 */
package com.stripe.android.paymentsheet

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}
