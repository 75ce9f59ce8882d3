/*
 * Immutable record of one event listing, holding its title, pricing, date, venue, organiser
 * contact and sales details. It implements Item so it can be handled as one.
 */
package com.meltatro.student.repos.models

import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Location
import java.util.Date

data class Event(
        val eventId: String,
        val title: String,
        val isSoldOut: Boolean,
        val startDate: Date?,
        val lowPrice: Double?,
        val highPrice: Double?,
        val imageUrl: String?,
        val websiteUrl: String?,
        val description: String?,
        val venueName: String?,
        val location: Location?,
        val organiserName: String?,
        val organiserLogoUrl: String?,
        val organiserEmail: String?,
        val organiserPhone: String?,
        val terms: String?,
        val salesUrl: String?
) : Item {
    /**
     * Item identity comes from eventId alone, so two events with the same id report the same
     * getId.
     */
    override val id get() = eventId
}
