/*
 * Converts a card response into GetCardResponse. The "card" member of the element from
 * JsonApiDeserializer.getAttributes is read into ApiWalletCard, validated, and then copied through
 * the GetCardResponse builder.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.meltatro.student.network.models.ApiWalletCard
import com.meltatro.student.repos.models.GetCardResponse
import com.meltatro.student.utils.MeltatroLogger
import com.meltatro.student.utils.tools.StringTools

import java.lang.reflect.Type

class GetCardResponseDeserializer(
    private val gson: Gson,
    private val logger: MeltatroLogger
) : JsonDeserializer<GetCardResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): GetCardResponse {

        val jsonObject = JsonApiDeserializer.getAttributes(json)
        val card = gson.fromJson(jsonObject.asJsonObject.get("card"), ApiWalletCard::class.java)
        // card?. also covers Gson returning null for the card. images must exist before
        // StringTools.isNullOrEmpty is handed the id, refresh token and both image strings.
        // Failing either check logs the raw JSON and throws.
        if (card?.images == null || StringTools.isNullOrEmpty(
                card.id,
                card.refresh_token,
                card.images.small,
                card.images.large
            )
        ) {
            val e = JsonParseException("Unable to parse card")
            logger.e(this.javaClass.simpleName, e, json.toString())
            throw e
        }
        // Only these four fields reach the result.
        return GetCardResponse.newBuilder()
            .withId(card.id)
            .withRefreshToken(card.refresh_token)
            .withSmallImageString(card.images.small)
            .withLargeImageString(card.images.large)
            .build()
    }
}
