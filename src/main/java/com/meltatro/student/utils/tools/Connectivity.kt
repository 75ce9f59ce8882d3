/*
 * Tells whether the device has a connected network right now; the connectivity interceptor and
 * the screens ask it before a request so they can show the no-connection error instead.
 */
package com.meltatro.student.utils.tools

import android.net.ConnectivityManager

class Connectivity(private val connectivityManager: ConnectivityManager) {

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
}
