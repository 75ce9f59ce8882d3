/*
 * Stand-in for the ID-scan SDK's entry point (com.wellenix.mjcs.MJCS; the vendor SDK is served by
 * no registry). The SDK has nothing to download or unpack here, so init answers loaded, on the
 * main thread as the screens that call it expect; logD writes to the Android log.
 */
package com.wellenix.mjcs

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

object MJCS {

    interface InitCallback {
        fun onLoaded()

        fun onError(code: Int, message: String)
    }

    @JvmStatic
    fun init(context: Context, callback: InitCallback) {
        Handler(Looper.getMainLooper()).post { callback.onLoaded() }
    }

    @JvmStatic
    fun logD(tag: String, message: String) {
        Log.d(tag, message)
    }
}
