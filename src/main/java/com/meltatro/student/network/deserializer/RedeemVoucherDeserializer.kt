/*
 * Turns a voucher redemption response into a RedeemUniqueCode. JsonApiDeserializer.getAttributes
 * pulls the attributes out, and Gson maps them to ApiRedeemVoucher. The code then walks down item,
 * payload and unique code in that order. Each level has its own failure message, which is logged
 * along with the raw JSON before the JsonParseException is thrown.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.meltatro.student.network.models.ApiRedeemVoucher
import com.meltatro.student.repos.models.RedeemUniqueCode
import com.meltatro.student.utils.MeltatroLogger
import java.lang.reflect.Type

class RedeemVoucherDeserializer(
    private val gson: Gson,
    private val logger: MeltatroLogger
) : JsonDeserializer<RedeemUniqueCode> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RedeemUniqueCode {
        val jsonObject = JsonApiDeserializer.getAttributes(json)
        // Gson maps the attributes object onto ApiRedeemVoucher. The null-safe access below treats
        // a null result the same as a missing item.
        val redeemVoucher = gson.fromJson(jsonObject.asJsonObject, ApiRedeemVoucher::class.java)
        val item = redeemVoucher?.item
        if (item != null) {
            val payload = item.payload
            if (payload != null) {
                val uniqueCode = payload.uniqueCode
                // An empty string is rejected just like null, so a payload with uniqueCode ""
                // fails here. The start, end and expiration dates are passed through unchecked and
                // may be null.
                if (uniqueCode != null && uniqueCode.isNotEmpty()) {
                    return RedeemUniqueCode(
                        uniqueCode,
                        payload.startDate,
                        payload.endDate,
                        payload.expirationDate
                    )
                } else {
                    // The item and payload were present, but the code is null or empty.
                    val exception = JsonParseException("Error parsing redeem unique code")
                    logger.e(
                        this::class.java.simpleName,
                        exception,
                        "$json"
                    )
                    throw exception
                }
            } else {
                // The item was present, but its payload is null.
                val exception = JsonParseException("Error parsing redeem payload object")
                logger.e(
                    this::class.java.simpleName,
                    exception,
                    "$json"
                )
                throw exception
            }
        } else {
            // Either the whole voucher or its item is null, and this is the outermost failure.
            val exception = JsonParseException("Error parsing redeem item object")
            logger.e(
                this::class.java.simpleName,
                exception,
                "$json"
            )
            throw exception
        }
    }
}
