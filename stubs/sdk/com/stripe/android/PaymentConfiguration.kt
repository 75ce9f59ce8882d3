/*
 * Stand-in for Stripe's PaymentConfiguration (com.stripe.android), part of the billing stand-in in
 * stubs/sdk: Stripe's SDK cannot be built here. It keeps the publishable key the app fetched from
 * its backend, as the real one does, for the stand-in PaymentSheet to check.
 */
package com.stripe.android

import android.content.Context

class PaymentConfiguration private constructor(val publishableKey: String) {

    companion object {
        internal var instance: PaymentConfiguration? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
        }
    }
}
