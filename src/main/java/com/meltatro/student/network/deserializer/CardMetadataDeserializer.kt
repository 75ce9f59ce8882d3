/*
 * Builds the wallet's CardList from the JSON:API attributes: every entry of "cards" becomes a
 * CardMetadata, and "can_purchase_more_products" says whether the user may buy another card. A
 * response without cards, or a card without id, refresh token or type, is logged with the raw
 * JSON and rejected with a JsonParseException.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.meltatro.student.network.models.ApiWalletCardMetadata
import com.meltatro.student.network.models.CardList
import com.meltatro.student.repos.models.CardMetadata
import com.meltatro.student.utils.MeltatroLogger
import java.lang.reflect.Type

class CardMetadataDeserializer(
    private val gson: Gson,
    private val logger: MeltatroLogger
) : JsonDeserializer<CardList> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CardList {
        val attributes = JsonApiDeserializer.getAttributes(json).asJsonObject
        val cards = attributes.get("cards")?.takeIf { it.isJsonArray }?.let {
            gson.fromJson(it, Array<ApiWalletCardMetadata>::class.java)
        }
        // Gson leaves a missing key null even in a non-null field, hence the checks.
        @Suppress("SENSELESS_COMPARISON")
        if (cards == null || cards.any { it.id == null || it.refresh_token == null || it.type == null }) {
            val e = JsonParseException("Failed to get card metadata")
            logger.e(javaClass.simpleName, e, json.toString())
            throw e
        }
        return CardList(
            cardMetadata = cards.map {
                CardMetadata(it.id, it.refresh_token, it.type, it.name, it.expiry, it.hologram_url)
            },
            canPurchaseMoreProducts = attributes.get("can_purchase_more_products")?.asBoolean ?: false
        )
    }
}
