/*
 * Builds the coupon list from the items array in the attributes element that
 * JsonApiDeserializer.getAttributes extracts. Gson maps the array onto ApiCoupon values, and each
 * one is flattened into a Coupon. If no array is obtained, the raw JSON is logged and a
 * JsonParseException is thrown.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.meltatro.student.network.models.ApiCoupon
import com.meltatro.student.repos.models.Coupon
import com.meltatro.student.utils.MeltatroLogger
import java.lang.reflect.Type

class CouponListDeserializer(
    private val gson: Gson,
    private val logger: MeltatroLogger
) : JsonDeserializer<Array<Coupon>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Array<Coupon> {
        // asJsonObject requires attributes to be a JSON object; a missing items key gives null
        // here.
        val attributes = JsonApiDeserializer.getAttributes(json).asJsonObject.get("items")
        val coupons =
            gson.fromJson(
                attributes,
                Array<ApiCoupon>::class.java
            )

        // A null array, such as from absent items, takes the error branch; an empty items array
        // returns an empty result instead.
        if (coupons != null) {
            // Order is kept; the brand name and logo come from each coupon's nested payload.brand,
            // and the title from payload.
            return coupons.map {
                Coupon(
                    it.id,
                    it.coupon_id,
                    it.payload.brand.name,
                    it.payload.brand.logo_image_url,
                    it.payload.title,
                    it.is_read
                )
            }.toTypedArray()
        } else {
            val parseException = JsonParseException("Error parsing coupons")
            logger.e(javaClass.simpleName, parseException, json.toString())
            throw parseException
        }
    }
}
