package com.meltatro.student.network.interceptor

import android.content.Context
import com.meltatro.student.R
import java.io.IOException
import javax.inject.Inject

/**
 * This exception is thrown when a request is attempted while the device has no network
 * connectivity.
 *
 * @param context the context used to resolve the error message.
 */
class NoConnectivityException @Inject constructor(
        private val context: Context
) : IOException() {

    /**
     * Gets the message describing the detail of this exception.
     *
     * @return the localized "no internet" error message.
     */
    override val message: String
        get() = context.getString(R.string.error_no_internet_message)
}
