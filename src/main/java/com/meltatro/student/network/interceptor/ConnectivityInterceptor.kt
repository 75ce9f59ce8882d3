/*
 * Fails an OkHttp call early with NoConnectivityException when the Connectivity check reports no
 * network. Otherwise the request goes on down the chain unchanged.
 */
package com.meltatro.student.network.interceptor

import android.content.Context
import com.meltatro.student.utils.tools.Connectivity
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor @Inject constructor(
        private val context: Context,
        private val connectivity: Connectivity
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The exception is an IOException, so callers get it through the same failure path as
        // other network errors.
        if (connectivity.isConnected().not())
            throw NoConnectivityException(context)

        val request = chain.request()
        return chain.proceed(request)
    }
}
