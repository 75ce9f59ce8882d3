/*
 * The environment the app talks to: the stored name picks it, and with none stored the port
 * setting of the local backend decides; the local environment puts every URL, and the Cognito
 * endpoint, on this machine at that port.
 */
package com.meltatro.student.handler

import java.net.InetAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiEnvironmentTest {

    private val savedPort: String? = System.getProperty(ApiEnvironment.PORT_SETTING)

    @After
    fun restore() {
        if (savedPort == null) System.clearProperty(ApiEnvironment.PORT_SETTING)
        else System.setProperty(ApiEnvironment.PORT_SETTING, savedPort)
    }

    @Test
    fun localEnvironmentUsesThePortSettingForEveryUrl() {
        System.setProperty(ApiEnvironment.PORT_SETTING, "18123")

        val local = ApiEnvironment.getApiEnvironmentFromConfigName("null")

        val urls = listOf(local.apiBaseUrl, local.apiAnalyticsUrl, local.jwtTokenBaseUrl, local.jwtApiBaseUrl,
            local.itemFeedBaseUrl, local.paymentsUrl, local.mvFlowUrl, local.newVerificationUrl, local.gbgUrl,
            local.cognitoEndpoint!!)
        val base = "http://${InetAddress.getLoopbackAddress().hostAddress}:18123/"
        urls.forEach { assertTrue(it, it.startsWith(base) && it.endsWith("/")) }
        assertSame(ApiEnvironment.PRODUCTION, ApiEnvironment.getApiEnvironmentFromConfigName("PRODUCTION"))
    }

    @Test
    fun withoutTheSettingAnUnknownNameIsProduction() {
        System.clearProperty(ApiEnvironment.PORT_SETTING)

        val chosen = ApiEnvironment.getApiEnvironmentFromConfigName(null)

        if (System.getenv("MELTATRO_BACKEND_PORT") == null) assertSame(ApiEnvironment.PRODUCTION, chosen)
        else assertEquals(ApiEnvironment.local().apiBaseUrl, chosen.apiBaseUrl)
    }
}
