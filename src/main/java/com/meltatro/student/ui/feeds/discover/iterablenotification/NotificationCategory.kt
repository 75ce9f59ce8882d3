/*
 * Pairs each notification content type string with an action name; EXTRA has an empty action name.
 */
package com.meltatro.student.ui.feeds.discover.iterablenotification

enum class NotificationCategory(val contentType: String, val actionName: String) {
    OFFER_DETAIL("offer", "open_offer"),
    BUNDLE("bundle", "open_bundle"),
    COUPONS("coupon", "open_coupon"),
    CATEGORY("category", "open_category"),
    WEB_URL("webURL", "open_web_url"),
    MAP_DEEPLINK("search", "open_search_tab"),
    EXTRA("extra", ""),
}
