/*
 * Payload parts of a button-tap event: the kind of button tapped (button_type, plus content_type
 * for a feed item) and the optional extras a screen attaches. Extras that are not given are left
 * out of the payload; each key/value pair is added under its own key.
 */
package com.meltatro.student.interactions.events

import com.meltatro.student.ui.feeds.model.ItemType

object ButtonTap {

    sealed class ButtonType(private val rawValue: String) {
        fun toPayload(): Map<String, String?> =
            if (this is FEED_ITEM) {
                mapOf(BUTTON_TYPE to rawValue, CONTENT_TYPE to contentType)
            } else {
                mapOf(BUTTON_TYPE to rawValue)
            }

        object PRIMARY_CTA : ButtonType("primary_cta")
        object SECONDARY_CTA : ButtonType("secondary_cta")
        object PRIMARY_LHS : ButtonType("primary_lhs")
        object PRIMARY_RHS : ButtonType("primary_rhs")
        object POP_UP_LHS : ButtonType("pop_up_lhs")
        object POP_UP_RHS : ButtonType("pop_up_rhs")
        object BACK : ButtonType("back")
        object ICON : ButtonType("icon")
        object INLINE : ButtonType("inline")
        object HYPERLINK : ButtonType("hyperlink")
        object HELP : ButtonType("help")
        object HOME_CAROUSEL_TAB_FEED : ButtonType("home_carousel_tab_feed")
        object HOME_CATEGORY_TAB_FEED : ButtonType("home_category_tab_feed")
        object HOME_NEWS_TAB_FEED : ButtonType("home_news_tab_feed")
        /**
         * A feed row, with the kind of content it shows: a feed item type or an impression's.
         */
        class FEED_ITEM private constructor(val contentType: String) : ButtonType("feed_item") {
            constructor(itemType: ItemType) : this(itemType.type)
            constructor(itemType: com.meltatro.student.interactions.events.ItemType) : this(itemType.name.lowercase())
        }
    }

    class Optionals(
        private val buttonText: String? = null,
        private val buttonName: String? = null,
        private val buttonScreenData: Pair<String, String>? = null,
        private val section: EventInteractionSection? = null,
        private val search: EventInteractionSection? = null,
        private val itemId: String? = null,
        private val itemTitle: Pair<String, String>? = null,
        private val itemUrl: Pair<String, String>? = null,
        private val targetCategoryName: String? = null,
        private val offerId: String? = null,
        private val selectedOffer: String? = null,
        private val selectedFoodPreference: String? = null,
        private val createCouponIdPair: Pair<String, String>? = null,
        private val deviceType: String? = null,
        private val metadata: Pair<String, String>? = null,
        private val contexts: Pair<String, String>? = null,
        private val exposures: Pair<String, String>? = null,
        private val feedback: Pair<String, String>? = null,
        private val additionalProperties: Pair<String, String>? = null
    ) {
        /**
         * For example Optionals("Buy now", itemTitle = "home_feed_news_title" to "Sale") gives
         * button_text "Buy now" and home_feed_news_title "Sale". A search section also sends its
         * query as search_query.
         */
        fun toPayload(): Map<String, String?> {
            val payload = linkedMapOf(
                "button_text" to (buttonText ?: buttonName),
                "section" to (section ?: search)?.rawValue(),
                "search_query" to search?.query(),
                "item_id" to itemId,
                "target_category_name" to targetCategoryName,
                "offer_id" to offerId,
                "selected_offer" to selectedOffer,
                "selected_food_preference" to selectedFoodPreference,
                "device_type" to deviceType
            )
            listOfNotNull(buttonScreenData, itemTitle, itemUrl, createCouponIdPair, metadata, contexts,
                exposures, feedback, additionalProperties).forEach { payload[it.first] = it.second }
            return payload.filterValues { it != null }
        }
    }

    private const val BUTTON_TYPE = "button_type"
    private const val CONTENT_TYPE = "content_type"
}
