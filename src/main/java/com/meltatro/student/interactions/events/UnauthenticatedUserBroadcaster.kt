/*
 * Broadcaster for users without a Cognito session: events wait in memory until broadcast, which
 * posts each one's JSON to the unauthenticated analytics endpoint and empties the queue.
 */
package com.meltatro.student.interactions.events

import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.repos.UnauthenticatedUserEventInteractionRepository
import javax.inject.Inject

@AwsSessionScope
class UnauthenticatedUserBroadcaster @Inject constructor(
    private val repo: UnauthenticatedUserEventInteractionRepository
) : InteractionEventBroadcaster {

    private val interactions = mutableListOf<InteractionEventOutput>()

    override fun addInteraction(output: InteractionEventOutput) {
        interactions.add(output)
    }

    override fun broadcast() {
        interactions.forEach { repo.reportEvent(it.toJson()) }
        interactions.clear()
    }
}
