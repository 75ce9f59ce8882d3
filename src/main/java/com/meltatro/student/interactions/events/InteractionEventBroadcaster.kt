/*
 * Destination of finished interaction events: addInteraction queues one event and broadcast
 * sends everything queued so far.
 */
package com.meltatro.student.interactions.events

interface InteractionEventBroadcaster {
    fun addInteraction(output: InteractionEventOutput)

    fun broadcast()
}
