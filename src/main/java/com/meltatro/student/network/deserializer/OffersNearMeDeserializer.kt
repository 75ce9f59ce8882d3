/*
 * Parses an offers-near-me list with the injected Gson and prepares it for a map. It resets the
 * filter's selected distance to its default and gives each offer one displayLatLong. Offers whose
 * display points coincide are then nudged apart. A response without data or filter is logged with
 * the raw JSON and rejected with a JsonParseException.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.meltatro.student.network.models.ApiOffersNearMeList
import com.meltatro.student.network.models.OffersNearMe
import com.meltatro.student.utils.MeltatroLogger
import java.lang.reflect.Type

class OffersNearMeDeserializer(
    private val gson: Gson,
    private val logger: MeltatroLogger
) :
    JsonDeserializer<ApiOffersNearMeList> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ApiOffersNearMeList {
        return gson.fromJson(json.asJsonObject, ApiOffersNearMeList::class.java).let { apiOffersNearMeList ->
            if (apiOffersNearMeList?.data != null) {

                if (apiOffersNearMeList.filter != null) {

                    // Every parsed response starts with the default distance selected.
                    apiOffersNearMeList.filter.selectedDistance = apiOffersNearMeList.filter.defaultDistance

                    // map is used only for its side effects, and its result is discarded. Each
                    // offer needs at least one location, because get(0) on an empty list throws.
                    apiOffersNearMeList.data.map { offerList ->
                        //check if offerList has more than one location
                        if (offerList.locations.size > 1) {
                            //get the lowest distance in locations
                            offerList.displayLatLong = offerList.locations.minByOrNull { it.distance }!!
                        } else {
                            //get the location object
                            offerList.displayLatLong = offerList.locations.get(0)
                        }
                    }
                    // Must run after every offer has its displayLatLong, since it compares those
                    // values.
                    modifyIfSameLatLong(apiOffersNearMeList.data)

                    apiOffersNearMeList
                } else {
                    JsonParseException("Error parsing OffersNearMeList filter object").run {
                        logger.e(this@OffersNearMeDeserializer.javaClass.simpleName, this, json.toString())
                        throw this
                    }
                }
            } else {
                JsonParseException("Error parsing OffersNearMeList object").run {
                    logger.e(this@OffersNearMeDeserializer.javaClass.simpleName, this, json.toString())
                    throw this
                }
            }
        }

    }

    //function to check if lat and long values are the same for any locations
    //If two items share the same position, shift the later one by a small fixed amount
    private fun modifyIfSameLatLong(data: List<OffersNearMe>) {
        // Every ordered pair is compared, so only the later offer moves. Example: A at index 0 and
        // B at index 1 both sit at (1.0, 2.0). At i=0, j=1, B moves to (1.00001, 2.0001). At i=1,
        // j=0 they no longer match, so A stays put.
        for (i in data.indices) {
            for (j in data.indices) {
                if (i != j && data[i].displayLatLong.lat == data[j].displayLatLong.lat &&
                    data[i].displayLatLong.long == data[j].displayLatLong.long
                ) {
                    data[j].displayLatLong.lat += 0.00001
                    data[j].displayLatLong.long += 0.0001
                }
            }
        }
    }

}
