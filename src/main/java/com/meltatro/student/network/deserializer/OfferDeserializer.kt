/*
 * Builds a Promotion from an offer payload by reading each field through the Gson deserialization
 * context instead of binding a model class. The top-level id and indicators sit beside a payload
 * object that holds the brand, text, dates, flags and a redemption block. Each entry of
 * redemption.options becomes a RedemptionOptions through createRedemptionOption. The brand logo
 * URL, title and terms are kept in fields because createRedemptionOption copies them into every
 * option, so deserialize must set them before it builds the options.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meltatro.student.repos.models.Redemption
import com.meltatro.student.repos.models.RedemptionOptions
import com.meltatro.student.ui.feeds.offers.offerdetail.model.CodeMode
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Promotion
import java.lang.reflect.Type
import java.util.Date

class OfferDeserializer : JsonDeserializer<Promotion> {

    /**
     * Set in deserialize and read by createRedemptionOption. Because they are lateinit, reading
     * them before deserialize has assigned them throws.
     */
    private lateinit var title: String
    private lateinit var terms: String
    private lateinit var brandLogoUrl: String
    /**
     * Assigned only when the offer lists at least one redemption option.
     */
    private var redemption: Redemption? = null


    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Promotion {

        val jsonObject = json.asJsonObject

        // Each field goes through the context, so any type adapters registered on the owning Gson
        // apply to it.
        val id = context.deserialize<String>(
            jsonObject.get("id"),
            String::class.java
        )

        val payloadObject = jsonObject.getAsJsonObject("payload")

        // brand and redemption are required. A missing key gives null from get, and reading that
        // as an object throws.
        val brandObject = payloadObject.get("brand").asJsonObject
        val brandName = context.deserialize<String>(brandObject.get("name"), String::class.java)
        val brandId = context.deserialize<String>(brandObject.get("id"), String::class.java)
        brandLogoUrl = context.deserialize(brandObject.get("logo_image_url"), String::class.java)
        terms = context.deserialize(payloadObject.get("terms_and_conditions"), String::class.java)
        title = context.deserialize(payloadObject.get("title"), String::class.java)
        val endDate = context.deserialize<Date>(
            payloadObject.get("end_date"),
            Date::class.java
        )

        val description =
            context.deserialize<String>(payloadObject.get("long_description"), String::class.java)
        val heroImageUrl =
            context.deserialize<String>(payloadObject.get("offer_image_url"), String::class.java)


        val redemptionObject = payloadObject.get("redemption")

        val cta = context.deserialize<String>(
            redemptionObject.getAsJsonObject().get("cta"),
            String::class.java
        )

        val target = context.deserialize<String>(
            redemptionObject.getAsJsonObject().get("target"),
            String::class.java
        )

        // options must be a JSON array. An empty array is accepted and skips building a
        // Redemption.
        val options = redemptionObject.getAsJsonObject().get("options").getAsJsonArray()

        // Booleans are requested as the primitive type. A value that comes back null is replaced
        // by false when the Promotion is built.
        val coupon = context.deserialize<Boolean>(
            payloadObject.get("coupon"),
            Boolean::class.javaPrimitiveType
        )

        val indicatorsObject = jsonObject.getAsJsonObject("indicators")
        val redemptionMethodArray = indicatorsObject.get("redemption_method")

        // indicators.redemption_method is decoded as an untyped List and passed to
        // ItemsDeserializer.getRedemptionType, whose result becomes redemptionMethod.
        val redemptionType =
            ItemsDeserializer.getRedemptionType(
                context.deserialize(redemptionMethodArray, List::class.java)
            )

        val startDate = context.deserialize<Date>(
            payloadObject.get("start_date"),
            Date::class.java
        )

        val isExclusive = context.deserialize<Boolean>(
            payloadObject.get("is_exclusive"),
            Boolean::class.javaPrimitiveType
        )

        val shareUrl = context.deserialize<String>(payloadObject.get("share_url"), String::class.java)

        // Options are added at their own index, so they keep API order. For example, three options
        // give a Redemption holding three RedemptionOptions in the same sequence.
        redemption = null
        if (options.size() > 0) {

            val array = ArrayList<RedemptionOptions>()

            (0 until options.size()).forEach {
                val option = options.get(it).asJsonObject
                array.add(it, createRedemptionOption(context, option))
            }

            redemption = Redemption(cta, target, array.toTypedArray())
        }

        // location is always null here because this deserializer reads no location.
        return Promotion(
            id = id,
            brandId = brandId,
            brandName = brandName,
            brandLogoUrl = brandLogoUrl,
            expiryDate = endDate,
            shortDescription = title,
            longDescription = description,
            terms = terms,
            imageUrl = heroImageUrl,
            location = null,
            redemption = redemption,
            redemptionMethod = redemptionType,
            startDate = startDate,
            shareUrl = shareUrl,
            isExclusive = isExclusive ?: false,
            isCoupon = coupon ?: false,
        )
    }

    /**
     * Maps one redemption.options entry to a RedemptionOptions. String values may be null when a
     * key is absent. Display flags default to false, while show_get_new_code is passed through as
     * read. The offer-wide brandLogoUrl, title and terms fields are copied in, so this only works
     * after deserialize has assigned them.
     */
    private fun createRedemptionOption(
        context: JsonDeserializationContext,
        optionsObject: JsonObject
    ): RedemptionOptions {

        val method = context.deserialize<String>(
            optionsObject.get("method"),
            String::class.java
        )

        val cta = context.deserialize<String>(
            optionsObject.get("cta"),
            String::class.java
        )

        val instruction = context.deserialize<String>(
            optionsObject.get("instructions"),
            String::class.java
        )

        val code = context.deserialize<String>(
            optionsObject.get("code"),
            String::class.java
        )

        val url = context.deserialize<String>(
            optionsObject.get("url"),
            String::class.java
        )
        val displayLabel = context.deserialize<String>(
            optionsObject.get("display_label"),
            String::class.java
        )

        val showMap = context.deserialize<Boolean>(
            optionsObject.get("show_map"),
            Boolean::class.javaPrimitiveType
        )

        val showCardNumber = context.deserialize<Boolean>(
            optionsObject.get("copy_card_number"),
            Boolean::class.javaPrimitiveType
        )

        val showCode = context.deserialize<Boolean>(
            optionsObject.get("copy_code"),
            Boolean::class.javaPrimitiveType
        )

        val showQr = context.deserialize<Boolean>(
            optionsObject.get("show_qr"),
            Boolean::class.javaPrimitiveType
        )

        val isUniqueCode = context.deserialize<Boolean>(
            optionsObject.get("is_unique_code"),
            Boolean::class.javaPrimitiveType
        )

        val showIdCard = context.deserialize<Boolean>(
            optionsObject.get("show_id_card"),
            Boolean::class.javaPrimitiveType
        )

        // The show_code key feeds showCheckCodeApi and the copy_code key feeds showCode, so the
        // variable names do not match the JSON keys.
        val showCheckCodeApi = context.deserialize<Boolean>(
            optionsObject.get("show_code"),
            Boolean::class.javaPrimitiveType
        )

        val codeMode = context.deserialize<String>(
            optionsObject.get("code_mode"),
            String::class.java
        )

        // The raw code_mode string, which may be null, is converted by CodeMode.parseString.
        val codeModeType = CodeMode.parseString(codeMode)

        var isOfferRedeemed = context.deserialize<Boolean>(
            optionsObject.get("show_get_new_code"),
            Boolean::class.javaPrimitiveType
        )

        // The leading arguments are positional, so their order must match the RedemptionOptions
        // constructor. For example, showIdCard is passed before showMap even though it is read
        // last among those flags.
        return RedemptionOptions(
            method,
            cta,
            instruction,
            code,
            url,
            displayLabel,
            showIdCard ?: false,
            showMap ?: false,
            showCardNumber ?: false,
            showCode ?: false,
            showCheckCodeApi ?: false,
            showQr ?: false,
            isUniqueCode ?: false,
            brandLogoUrl,
            title,
            terms,
            codeMode = codeModeType,
            showGetNewCode = isOfferRedeemed
        )
    }

}
