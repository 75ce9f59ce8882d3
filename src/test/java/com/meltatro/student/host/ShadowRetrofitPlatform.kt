/*
 * The host's part for Retrofit: on a device Retrofit hands every reply to the main thread, but it
 * only knows a device by the Dalvik VM, so under Robolectric's JVM its replies would stay on
 * OkHttp's threads. This shadow gives it the main looper, as on a device.
 */
package com.meltatro.student.host

import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.Executor

@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
class ShadowRetrofitPlatform {

    @Implementation
    protected fun defaultCallbackExecutor(): Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
