/*
 * The event that InteractionEventBuilder.create returns: it holds the finished output and hands
 * it to whichever broadcaster the caller picks. Viewable impressions are marked delayed.
 */
package com.meltatro.student.interactions.events

class InteractionEvent(
    val output: InteractionEventOutput,
    val delayed: Boolean
) : InteractionEventToken {

    override fun addToBroadcaster(broadcaster: InteractionEventBroadcaster) {
        broadcaster.addInteraction(output)
    }
}
