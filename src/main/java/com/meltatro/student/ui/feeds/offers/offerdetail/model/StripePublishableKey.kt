package com.meltatro.student.ui.feeds.offers.offerdetail.model

/**
 * Provides a model for the Stripe publishable key and API version.
 */
data class StripePublishableKey(val publishable_key: String, val stripe_api_version: String)
