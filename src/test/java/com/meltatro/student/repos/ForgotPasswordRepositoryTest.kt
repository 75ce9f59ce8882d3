/*
 * ForgotPasswordRepository on the app's generic Retrofit client against the local backend: the
 * reset e-mail goes out for a known address, an unknown one is told apart by the 404 body that
 * ErrorParser reads, and no connectivity fails before any request.
 */
package com.meltatro.student.repos

import android.content.Context
import android.net.ConnectivityManager

import com.amazonaws.mobile.client.AWSMobileClient
import com.meltatro.student.App
import com.meltatro.student.di.module.AppModule
import com.meltatro.student.di.module.RetrofitModule
import com.meltatro.student.handler.ApiEnvironment
import com.meltatro.student.network.interceptor.AwsInterceptor
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.network.services.ForgotPasswordApi
import com.meltatro.student.utils.MeltatroLogger
import com.meltatro.student.utils.errorhandling.ErrorParser
import com.meltatro.student.utils.tools.Connectivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric supplies the Application, cast to App, and a ConnectivityManager whose shadow the
 * no-connectivity test can switch off.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordRepositoryTest {

    /**
     * The backend is shared with BackendHarness, and its outbox is read to see whether the reset
     * mail really went out.
     */
    private val backend = BackendHarness.backend
    /**
     * The manager is kept as a field because the client built in setUp wraps this same instance,
     * so clearing its network in a test reaches the request path.
     */
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var repository: ForgotPasswordRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as App
        connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val logger = MeltatroLogger()
        val gson = AppModule(app).provideGson(logger)
        // The same local environment goes to both RetrofitModule and genericRetrofit, so the base
        // URL and the module's settings agree.
        val environment = ApiEnvironment.local()
        // The Retrofit module is built here with a Connectivity over this test's manager, rather
        // than taken whole from the app graph; only the pieces the module needs come from the
        // app's components.
        val retrofit = RetrofitModule(
            app.awsSessionComponent.cognitoUserPool(),
            AwsInterceptor(AWSMobileClient.getInstance(), "execute-api", "eu-west-1"),
            environment,
            app.appComponent.localStorage()
        ).genericRetrofit(gson, environment, Connectivity(connectivityManager), app)
        repository = ForgotPasswordRepository(retrofit.create(ForgotPasswordApi::class.java), ErrorParser(gson, logger))
    }

    /**
     * The three callbacks become one value, which the tests compare. Success gives "sent", the
     * not-found callback gives "user not found", and any other failure passes its throwable
     * through unchanged.
     */
    private fun forgotPassword(email: String): Any = BackendHarness.await { done ->
        repository.forgotPassword(email, { done("sent") }, { done("user not found") }, { done(it) })
    }

    @Test
    fun knownAddressGetsTheLinkAndUnknownOneIsNotFound() {
        val account = BackendHarness.signedInUser()

        assertEquals("sent", forgotPassword(account.email))
        // Outbox entries are pairs whose first element is the recipient, so this proves a mail
        // reached the known address, not only that the callback fired.
        assertTrue(backend.outbox.any { it.first == account.email })

        // An unknown address must land in the second callback, not the error one.
        assertEquals("user not found", forgotPassword("nobody@uni.example"))
    }

    @Test
    fun withoutConnectivityTheRequestFailsAsSuch() {
        // With null network info there is no active network, so Connectivity reports the device as
        // offline.
        shadowOf(connectivityManager).setActiveNetworkInfo(null)

        // The exception arrives in the error callback as it is, not wrapped, so a type check is
        // enough.
        assertTrue(forgotPassword("ann@uni.example") is NoConnectivityException)
    }
}
