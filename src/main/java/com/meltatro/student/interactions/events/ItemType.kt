/*
 * Content kinds an impression reports, sent lowercased as content_type.
 */
package com.meltatro.student.interactions.events

enum class ItemType {
    OFFER,
    EVENT,
    GROUP,
    NUDGE,
    NEWS,
    CATEGORY,
    COUPONS,
    BUNDLE,
    WEB_URL
}
