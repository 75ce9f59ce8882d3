/*
 * Stand-in for Stripe's PaymentSheet (com.stripe.android.paymentsheet), a billing service this build
 * cannot reach: Stripe's SDK is served but its dependencies are not. It keeps the members the order
 * summary calls and answers every payment or setup intent unpaid, with PaymentSheetResult.Failed,
 * after the present call returns, as the real sheet answers from its own screen. It never answers
 * Completed: a test that needs a paid answer shadows it (ShadowPaidPaymentSheet among the tests).
 */
package com.stripe.android.paymentsheet

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.stripe.android.PaymentConfiguration

class PaymentSheet(
    private val activity: ComponentActivity,
    private val callback: (PaymentSheetResult) -> Unit
) {

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) =
        present(paymentIntentClientSecret)

    fun presentWithSetupIntent(setupIntentClientSecret: String, configuration: Configuration? = null) =
        present(setupIntentClientSecret)

    private fun present(clientSecret: String) {
        val result = when {
            PaymentConfiguration.instance == null ->
                PaymentSheetResult.Failed(IllegalStateException("PaymentConfiguration was not initialized"))
            clientSecret.isBlank() -> PaymentSheetResult.Failed(IllegalArgumentException("No client secret"))
            else -> PaymentSheetResult.Failed(UnsupportedOperationException("Card payments are not available in this build"))
        }
        Handler(Looper.getMainLooper()).post {
            if (!activity.isFinishing) callback(result)
        }
    }

    class Configuration(
        val merchantDisplayName: String,
        val customer: Any? = null,
        val googlePay: GooglePayConfiguration? = null,
        val primaryButtonColor: ColorStateList? = null,
        val defaultBillingDetails: BillingDetails? = null
    )

    class GooglePayConfiguration(
        val environment: Environment,
        val countryCode: String,
        val currencyCode: String? = null
    ) {
        enum class Environment { Production, Test }
    }

    class BillingDetails(
        val address: Address? = null,
        val email: String? = null,
        val name: String? = null
    )

    class Address(
        val city: String? = null,
        val country: String? = null,
        val line1: String? = null,
        val line2: String? = null,
        val postalCode: String? = null,
        val state: String? = null
    )
}
