/*
 * Wraps one Facebook app-events logger, made from the given context, to record purchases and named
 * custom events.
 */
package com.meltatro.student.interactions.social

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import javax.inject.Inject

class FbEventLogger @Inject constructor(
    context: Context
) {
    private val logger = AppEventsLogger.newLogger(context)

    fun logPurchase(value: BigDecimal) {
        // Every purchase is reported in pounds sterling, the currency of Locale.UK, whatever the
        // device locale is.
        val currency = Currency.getInstance(Locale.UK)
        logger.logPurchase(value, currency)
    }

    fun logCustomEvent(eventName: String) = logger.logEvent(eventName)
}
