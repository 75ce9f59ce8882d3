/*
 * Models a received notification as a feed item keyed by messageId, and sorts notification links
 * into categories. The category from getNotificationCategoryName decides which id, if any,
 * getNotificationCategoryId takes from the same link.
 */
package com.meltatro.student.ui.notifications

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.meltatro.student.ui.feeds.discover.iterablenotification.NotificationCategory
import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.utils.tools.Identifiers
import java.util.Date
import java.util.regex.Pattern

@Entity
data class IterableNotification(
    @PrimaryKey(autoGenerate = true) val notificationId: Int?,
    val messageId: String,
    val userId: String,
    val image: String?,
    val title: String,
    val message: String,
    val url: String?,
    val createdAt: Date,
    val read: Boolean
) : Item {
    override val id: String
        get() = messageId

    companion object {
        fun getNotificationCategoryName(link: String): NotificationCategory {
            // The first full match wins, so a link that fits several patterns gets the earlier
            // category, and a link that fits none becomes EXTRA.
            return when {
                doesMatch(link, Identifiers.OFFER_DETAIL_FRAGMENT) -> NotificationCategory.OFFER_DETAIL
                doesMatch(link, Identifiers.COUPONS_FRAGMENT) -> NotificationCategory.COUPONS
                doesMatch(link, Identifiers.BUNDLE_SCREEN) -> NotificationCategory.BUNDLE
                doesMatch(link, Identifiers.CATEGORY_FRAGMENT) -> NotificationCategory.CATEGORY
                doesMatch(link, Identifiers.WEB_URL) -> NotificationCategory.WEB_URL
                doesMatch(link, Identifiers.MAP_DEEPLINK) -> NotificationCategory.MAP_DEEPLINK
                else -> NotificationCategory.EXTRA
            }
        }

        fun getNotificationCategoryId(category: NotificationCategory, link: String): String {
            return when (category) {
                // A missing id, like every other category, gives an empty string instead of null.
                NotificationCategory.OFFER_DETAIL -> Identifiers.getOfferId(link) ?: ""
                NotificationCategory.CATEGORY -> Identifiers.getCategoryId(link) ?: ""
                else -> ""
            }
        }

        /**
         * matches() needs the whole link to fit the pattern, not just a part of it.
         */
        private fun doesMatch(deepLink: String, pattern: Pattern) = pattern.matcher(deepLink).matches()
    }
}
