/*
 * Loads an event's details (EventDetailApi). Events read once are kept in memory by id until
 * invalidateCache, which the logout clears.
 */
package com.meltatro.student.repos

import com.meltatro.student.network.services.EventDetailApi
import com.meltatro.student.repos.models.Event

import com.meltatro.student.di.scope.AwsSessionScope

import javax.inject.Inject

@AwsSessionScope
class EventRepository @Inject constructor(private val eventDetailApi: EventDetailApi) {

    private val events = mutableMapOf<String, Event>()

    fun getEvent(id: String, onSuccess: (Event) -> Unit, onFailure: (Throwable) -> Unit) {
        events[id]?.let {
            onSuccess(it)
            return
        }
        eventDetailApi.getEvent(id).enqueueFor({ event ->
            events[id] = event
            onSuccess(event)
        }, onFailure)
    }

    fun invalidateCache() {
        events.clear()
    }
}
