/*
 * Holds an event's details decoded from JSON, with keys matching property names exactly, so no
 * SerializedName annotations are needed.
 */
package com.meltatro.student.network.models

import java.util.Date

/**
 * Only title is non-null; the price range, venue and organiser are decoded as nested objects.
 */
data class Payload(val title: String,
                   val remaining_tickets_available: String?,
                   val start_date: Date?,
                   val end_date: Date?,
                   val event_image_url: String?,
                   val ticket_price_range: TicketPriceRange?,
                   val website_url: String?,
                   val long_description: String?,
                   val venue: Venue?,
                   val organiser: Organiser?,
                   val terms_and_conditions: String?,
                   val sales_url: String?)
