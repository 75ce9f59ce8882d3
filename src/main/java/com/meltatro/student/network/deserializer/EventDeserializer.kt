/*
 * Turns an event API response into the repository Event model. deserialize reads the "item" member
 * of the element from JsonApiDeserializer.getAttributes into ApiEvent with the injected Gson,
 * rejects it unless id and payload are present, and copies the rest across. getLocation and
 * isSoldOut convert the coordinates and the ticket count; when either fails to parse, the failure
 * is logged and the field becomes null or false, and the event is still returned.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.meltatro.student.network.models.ApiEvent
import com.meltatro.student.repos.models.Event
import com.meltatro.student.utils.MeltatroLogger

import java.lang.reflect.Type

class EventDeserializer(private val gson: Gson, private val logger: MeltatroLogger) :
    JsonDeserializer<Event> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Event {

        val jsonObject = JsonApiDeserializer.getAttributes(json)
        val apiEvent = gson.fromJson(jsonObject.asJsonObject.get("item"), ApiEvent::class.java)

        // Only id and payload are mandatory; every other payload field may be null and passes
        // through as null. The raw JSON is logged with the exception before it is thrown.
        if (apiEvent == null || apiEvent.id == null || apiEvent.payload == null) {
            val e = JsonParseException("Failed to get event detail")
            logger.e(javaClass.simpleName, e, json.toString())
            throw e
        }

        // Price range, venue, organiser and contact are nested optionals, so each field is reached
        // with ?. and is null when any level is absent.
        return (Event(
            eventId = apiEvent.id,
            title = apiEvent.payload.title,
            isSoldOut = isSoldOut(apiEvent.payload.remaining_tickets_available),
            startDate = apiEvent.payload.start_date,
            lowPrice = apiEvent.payload.ticket_price_range?.lowest,
            highPrice = apiEvent.payload.ticket_price_range?.highest,
            imageUrl = apiEvent.payload.event_image_url,
            websiteUrl = apiEvent.payload.website_url,
            description = apiEvent.payload.long_description,
            venueName = apiEvent.payload.venue?.name,
            location = getLocation(apiEvent.payload.venue?.location),
            organiserName = apiEvent.payload.organiser?.name,
            organiserLogoUrl = apiEvent.payload.organiser?.logo_image_url,
            organiserEmail = apiEvent.payload.organiser?.contact?.email,
            organiserPhone = apiEvent.payload.organiser?.contact?.phone,
            terms = apiEvent.payload.terms_and_conditions,
            salesUrl = apiEvent.payload.sales_url
        ))
    }

    /**
     * The source and result Location types are different classes, hence the full names. Example:
     * 51.5 and -0.12 give a Location, and 0 with -0.12 is also kept.
     */
    private fun getLocation(location: com.meltatro.student.network.models.Location?): com.meltatro.student.ui.feeds.offers.offerdetail.model.Location? {
        location?.let {
            try {
                // The elvis returns from getLocation itself, not only from the let block, so one
                // missing coordinate means no location.
                val latitude = location.latitude?.toDouble() ?: return null
                val longitude = location.longitude?.toDouble() ?: return null

                // Only a location at exactly 0,0 is treated as missing
                return if (latitude != 0.0 || longitude != 0.0) {
                    com.meltatro.student.ui.feeds.offers.offerdetail.model.Location(
                        latitude = latitude,
                        longitude = longitude
                    )
                } else
                    null
            } catch (e: Exception) {
                // A conversion failure is logged with both raw values and yields no location
                // rather than failing the event.
                logger.e(
                    javaClass.simpleName,
                    e,
                    "Error parsing location: ${location.latitude}, ${location.longitude}"
                )
                return null
            }
        }
        return null
    }

    /**
     * Sold out only when the count parses to exactly 0. "0" gives true, while "3" and "-1" give
     * false. A null count gives false, and so does a count that toInt cannot parse, such as
     * "many", after it is logged.
     */
    private fun isSoldOut(remaining_tickets_available: String?): Boolean {
        remaining_tickets_available?.let {
            try {
                return remaining_tickets_available.toInt() == 0
            } catch (e: Exception) {
                logger.e(
                    this.javaClass.simpleName,
                    e,
                    "Failed to parse remaining tickets: $remaining_tickets_available"
                )
                return false
            }
        }
        return false
    }
}
