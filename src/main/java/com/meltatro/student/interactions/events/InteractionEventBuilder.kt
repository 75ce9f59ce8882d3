/*
 * Builds one analytics interaction event through a fluent chain in which each step writes into a
 * single mutable InteractionEventRaw and returns this, typed as the next step's interface, so the
 * implemented interfaces fix the call order. An entry method sets the event type, later steps set
 * name, source and payload, and create turns the record into a token.
 */
package com.meltatro.student.interactions.events

import com.meltatro.student.ui.feeds.discover.iterablenotification.NotificationCategory
import java.util.Date
import java.util.HashMap

class InteractionEventBuilder(constants: InteractionEventFactory.Constants) :
    EventScreenViewName,
    EventScreenView,
    EventButtonTapName,
    EventButtonTap,
    EventButtonTapLocation,
    EventButtonTapExtras,
    EventServedImpressionName,
    EventServedImpression,
    EventViewableImpressionName,
    EventViewableImpression,
    EventApplicationActionName,
    EventNotificationTapName {

  /**
   * Seeded from the factory constants, so the event time is the date captured there, not the
   * moment create is called.
   */
  private var raw =
      InteractionEventRaw(
          userAgent = constants.userAgent,
          userId = constants.userId,
          deviceId = constants.deviceId,
          date = constants.date)

  /**
   * Stays false unless viewableImpression sets it; create hands it to InteractionEvent.
   */
  private var delayed: Boolean = false

  fun view(): EventScreenViewName {
    raw.name = "view"
    raw.type = EventType.VIEW.text
    return this
  }

  /**
   * The screen name is stored both as source, which becomes the middle segment of the built name,
   * and as a screen_name payload entry.
   */
  override fun named(name: String): EventScreenView {
    raw.source = name
    raw.payload["screen_name"] = name
    return this
  }

  override fun with(data: EventScreenData): EventSourceCreate {
    raw.payload.putAll(data.toPayload())
    return this
  }

  fun buttonTap(): EventButtonTapName {
    raw.type = EventType.BUTTON_TAP.text
    return this
  }

  override fun tappedOn(name: String): EventButtonTap {
    raw.name = name
    return this
  }

  override fun ofType(type: ButtonTap.ButtonType): EventButtonTapLocation {
    raw.payload.putAll(type.toPayload())
    return this
  }

  override fun inScreen(name: String): EventButtonTapExtras {
    raw.source = name
    raw.payload["screen_name"] = name
    return this
  }

  override fun with(optionals: ButtonTap.Optionals): EventCreate {
    raw.payload.putAll(optionals.toPayload())
    return this
  }

  fun servedImpression(): EventServedImpressionName {
    raw.type = EventType.SERVED_IMPRESSION.text
    return this
  }

  /**
   * Source is hard-wired to feed, so a served impression called "card" is named
   * meltatro_app.feed.card.
   */
  override fun withName(name: String): EventServedImpression {
    raw.source = "feed"
    raw.name = name
    return this
  }

  override fun with(impression: ServedImpression): EventCreate {
    raw.payload.putAll(impression.toPayload())
    return this
  }

  fun viewableImpression(): EventViewableImpressionName {
    raw.type = EventType.VIEWABLE_IMPRESSION.text
    delayed = true
    return this
  }

  /**
   * Here screen_name only becomes the source segment of the name and is not added to the payload,
   * unlike named and inScreen.
   */
  override fun namedImpression(name: String, screen_name: String): EventViewableImpression {
    raw.source = screen_name
    raw.name = name
    return this
  }

  override fun with(impression: ViewableImpression): EventCreate {
    raw.payload.putAll(impression.toPayload())
    return this
  }

  fun application(): EventApplicationActionName {
    raw.source = "application"
    raw.type = EventType.APPLICATION.text
    return this
  }

  fun notificationTap(): EventNotificationTapName {
    raw.source = "notification_drawer"
    raw.type = EventType.NOTIFICATION_TAP.text
    return this
  }

  override fun withActionName(name: String): EventCreate {
    raw.name = name
    return this
  }

  override fun withNotificationType(type: NotificationCategory): EventCreate {
    raw.name = type.actionName
    return this
  }

  /**
   * Overrides any source an earlier step set; the backticks are needed because in is a Kotlin
   * keyword.
   */
  override fun `in`(name: String): EventCreate {
    raw.source = name
    return this
  }

  /**
   * Each call builds a fresh output, but that output holds the same payload map as raw, so later
   * builder calls would change it.
   */
  override fun create(): InteractionEventToken = InteractionEvent(raw.build(), delayed)

  private enum class EventType(val text: String) {
    VIEW("screen_view"),
    BUTTON_TAP("button_tap"),
    SERVED_IMPRESSION("served_impression"),
    VIEWABLE_IMPRESSION("viewable_impression"),
    APPLICATION("application"),
    NOTIFICATION_TAP("notification_drawer")
  }

  class InteractionEventRaw(
      private val userAgent: String,
      private val userId: String,
      private val deviceId: String,
      val date: Date
  ) {

    companion object {
      const val namePrefix = "meltatro_app"
    }

    var source: String = ""
    var name: String = ""
    var type: String = ""
    var payload: MutableMap<String, String?> = HashMap()

    /**
     * Joins the prefix, optional source and name with dots: source "home" and name "view" give
     * meltatro_app.home.view, while an empty source is skipped, giving meltatro_app.view.
     */
    fun build() =
        InteractionEventOutput(
            name =
                mutableListOf(namePrefix, name).apply { if (source.isNotEmpty()) add(1, source) }
                    .joinToString("."),
            type = type,
            userAgent = userAgent,
            deviceId = deviceId,
            userId = userId,
            time = date,
            payload = payload)
  }
}
