/*
 * Gson serializer that writes ApiPaymentDetails as a JSON object with source, payment,
 * paymentGateway and paymentTransactionResult, nesting nonce, optional additional3DS2Attributes
 * and items under payment. Nested values are serialized with a fresh default Gson and parsed back
 * into trees, so the context passed to serialize and any adapters registered on it are not used
 * for them.
 */
package com.meltatro.student.network.serializer

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.meltatro.student.network.models.ApiPaymentDetails
import com.meltatro.student.utils.MeltatroLogger

import java.lang.reflect.Type

class PaymentDetailsSerializer(private val logger: MeltatroLogger) : JsonSerializer<ApiPaymentDetails> {

    override fun serialize(
        src: ApiPaymentDetails?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // A null source is logged and then rejected with an exception rather than written as JSON
        // null.
        if (src == null) {
            logger.e(javaClass.simpleName, "ApiPaymentDetails can't be null")
            throw IllegalStateException("ApiPaymentDetails are null")
        }

        // Each nested value is turned into a JSON string first and parsed back below, so it can be
        // added as a tree element instead of a quoted string.
        val itemsAsString = Gson().toJson(src.payment.items)
        val additional3DS2AttributesAsString = Gson().toJson(src.additional3DS2Attributes)

        val paymentJsonObject = JsonObject().apply {
            addProperty("nonce", src.payment.nonce)
            if (additional3DS2AttributesAsString != null)
                add("additional3DS2Attributes", JsonParser.parseString(additional3DS2AttributesAsString))
            add("items", JsonParser.parseString(itemsAsString))
        }

        val paymentGatewayAsString = Gson().toJson(src.paymentGateway)
        val paymentTransactionResultAsString = Gson().toJson(src.paymentTransactionResult)

        return JsonObject().apply {
            addProperty("source", src.source)
            add("payment", paymentJsonObject)
            add("paymentGateway", JsonParser.parseString(paymentGatewayAsString))
            add("paymentTransactionResult", JsonParser.parseString(paymentTransactionResultAsString))
        }
    }
}
