/*
 * Watches the whole app's lifecycle (registered on the process lifecycle by App) and reports an
 * application event each time the app comes to the foreground or goes to the background, sending
 * it at once through the broadcaster AwsSessionModule chose for the current user.
 */
package com.meltatro.student.appstart.applifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.meltatro.student.interactions.events.InteractionEventBroadcaster
import com.meltatro.student.interactions.events.InteractionEventFactory

class AppLifecycleObserver(
    private val interactionEventFactory: InteractionEventFactory,
    private val broadcaster: InteractionEventBroadcaster
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) = register("app_foreground")

    override fun onStop(owner: LifecycleOwner) = register("app_background")

    private fun register(action: String) {
        interactionEventFactory.event().application().withActionName(action).create()
            .addToBroadcaster(broadcaster)
        broadcaster.broadcast()
    }
}
