/*
 * A built interaction event, ready to be queued on a broadcaster.
 */
package com.meltatro.student.interactions.events

interface InteractionEventToken {
    fun addToBroadcaster(broadcaster: InteractionEventBroadcaster)
}
