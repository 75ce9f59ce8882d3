/*
 * Stand-in for the Iterable Android SDK (com.iterable:iterableapi, not served by any registry
 * here): only the two calls the app's messaging service makes. Iterable is a marketing-message
 * service and is not rebuilt: a message counts as Iterable's when its data carries the "itbl"
 * payload, and a new push token has no Iterable account to be registered with.
 */
package com.iterable.iterableapi

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

object IterableFirebaseMessagingService {

    @JvmStatic
    fun handleMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean =
        remoteMessage.data.containsKey("itbl")

    @JvmStatic
    fun handleTokenRefresh() {
    }
}
