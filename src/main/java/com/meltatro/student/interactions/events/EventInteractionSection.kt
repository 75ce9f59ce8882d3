/*
 * Sealed hierarchy naming where an interaction happened, with each case mapped to a fixed
 * lowercase string by rawValue. Only the SEARCH case carries data, its components string, which
 * query returns while every singleton case yields null.
 */
package com.meltatro.student.interactions.events

sealed class EventInteractionSection {
  fun rawValue(): String =
      when (this) {
        is OFFERS -> "offers"
        is EVENTS -> "events"
        is GROUPS -> "groups"
        is COUPONS -> "coupons"
        is SEARCH -> "search"
        is NOTIFICATION_CENTER -> "notification_center"
        is HOME_CAROUSEL -> "home_carousel"
        is HOME_CATEGORY -> "home_category"
        is HOME_NEWS -> "home_news"
        is OFFERS_NEAR_ME_MAP_VIEW -> "offers_near_me_map_view"
        is OFFERS_NEAR_ME_LIST_VIEW -> "offers_near_me_list_view"
      }

  /**
   * A null result means "not a search" rather than an empty query, because only SEARCH can return
   * a value here.
   */
  fun query(): String? {
    return when (this) {
      is SEARCH -> components
      else -> null
    }
  }

  object OFFERS : EventInteractionSection()
  object EVENTS : EventInteractionSection()
  object GROUPS : EventInteractionSection()
  object COUPONS : EventInteractionSection()
  object HOME_CAROUSEL : EventInteractionSection()
  object HOME_CATEGORY : EventInteractionSection()
  object HOME_NEWS : EventInteractionSection()
  object NOTIFICATION_CENTER : EventInteractionSection()
  object OFFERS_NEAR_ME_MAP_VIEW : EventInteractionSection()
  object OFFERS_NEAR_ME_LIST_VIEW : EventInteractionSection()
  class SEARCH(val components: String) : EventInteractionSection()
}
