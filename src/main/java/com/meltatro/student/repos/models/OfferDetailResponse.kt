/*
 * Wraps an offer detail response, whose offer sits under the JSON key "item".
 */
package com.meltatro.student.repos.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.meltatro.student.network.deserializer.OfferDeserializer
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Promotion

/**
 * Gson passes that key's value to OfferDeserializer to build the Promotion; promotion stays null
 * when the key is absent.
 */
data class OfferDetailResponse (
                               @JsonAdapter(OfferDeserializer::class)
                               @SerializedName("item")
                               val promotion: Promotion? = null
)
