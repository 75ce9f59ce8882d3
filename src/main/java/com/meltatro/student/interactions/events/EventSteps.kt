/*
 * The steps of InteractionEventBuilder's chain. Each step names only the calls allowed next, so a
 * screen view goes named -> [with] -> [in] -> create, a button tap goes tappedOn -> ofType ->
 * inScreen -> [with] -> create, and the impression, application and notification events end in
 * create after their own steps.
 */
package com.meltatro.student.interactions.events

import com.meltatro.student.ui.feeds.discover.iterablenotification.NotificationCategory

interface EventCreate {
    fun create(): InteractionEventToken
}

interface EventSourceCreate : EventCreate {
    fun `in`(name: String): EventCreate
}

interface EventScreenViewName {
    fun named(name: String): EventScreenView
}

interface EventScreenView : EventSourceCreate {
    fun with(data: EventScreenData): EventSourceCreate
}

interface EventButtonTapName {
    fun tappedOn(name: String): EventButtonTap
}

interface EventButtonTap {
    fun ofType(type: ButtonTap.ButtonType): EventButtonTapLocation
}

interface EventButtonTapLocation {
    fun inScreen(name: String): EventButtonTapExtras
}

interface EventButtonTapExtras : EventCreate {
    fun with(optionals: ButtonTap.Optionals): EventCreate
}

interface EventServedImpressionName {
    fun withName(name: String): EventServedImpression
}

interface EventServedImpression {
    fun with(impression: ServedImpression): EventCreate
}

interface EventViewableImpressionName {
    fun namedImpression(name: String, screen_name: String): EventViewableImpression
}

interface EventViewableImpression {
    fun with(impression: ViewableImpression): EventCreate
}

interface EventApplicationActionName {
    fun withActionName(name: String): EventCreate
}

interface EventNotificationTapName {
    fun withNotificationType(type: NotificationCategory): EventCreate
}
