/*
 * The backends the app can talk to, picked by name: the name stored in LocalStorage (debug menu)
 * selects one of ENV_NAMES. PRODUCTION holds the live hosts; LOCAL points every URL, and the
 * Cognito user pool, at the local replacement of the backend on this machine, whose host and port
 * come from the setting meltatro.backend.host / meltatro.backend.port (a system property, else the
 * environment variable MELTATRO_BACKEND_HOST / MELTATRO_BACKEND_PORT). With no name stored, LOCAL
 * is used when that port is set, PRODUCTION otherwise. Every URL ends in "/" as Retrofit needs.
 */
package com.meltatro.student.handler

import java.net.InetAddress

class ApiEnvironment(
    val apiKey: String,
    val apiBaseUrl: String,
    val apiAnalyticsUrl: String,
    val jwtTokenBaseUrl: String,
    val jwtApiKey: String,
    val jwtApiBaseUrl: String,
    val itemFeedApiKey: String,
    val itemFeedBaseUrl: String,
    val paymentsUrl: String,
    val mvFlowUrl: String,
    val newVerificationUrl: String,
    val kinesisStream: String,
    val gbgUrl: String,
    /** The Cognito user pool (in eu-west-1) the app signs in with, and its app client. */
    val cognitoPoolId: String,
    val cognitoClientId: String,
    /** Endpoint of the user pool's service; null: the SDK's own endpoint of the region. */
    val cognitoEndpoint: String?
) {

    companion object {
        const val PRODUCTION_NAME = "PRODUCTION"
        const val LOCAL_NAME = "LOCAL"
        const val HOST_SETTING = "meltatro.backend.host"
        const val PORT_SETTING = "meltatro.backend.port"

        @JvmField
        val PRODUCTION = ApiEnvironment(
            apiKey = "meltatro-api-key",
            apiBaseUrl = "https://api.meltatro.example/",
            apiAnalyticsUrl = "https://analytics.meltatro.example/",
            jwtTokenBaseUrl = "https://auth.meltatro.example/",
            jwtApiKey = "meltatro-jwt-api-key",
            jwtApiBaseUrl = "https://jwt-api.meltatro.example/",
            itemFeedApiKey = "meltatro-item-feed-key",
            itemFeedBaseUrl = "https://feed.meltatro.example/",
            paymentsUrl = "https://payments.meltatro.example/",
            mvFlowUrl = "https://mv.meltatro.example/",
            newVerificationUrl = "https://verification.meltatro.example/",
            kinesisStream = "meltatro-events",
            gbgUrl = "https://idscan.meltatro.example/",
            cognitoPoolId = "eu-west-1_meltatro",
            cognitoClientId = "meltatro-app-client",
            cognitoEndpoint = null
        )

        @JvmField
        val ENV_NAMES: List<String> = listOf(PRODUCTION_NAME, LOCAL_NAME)

        private fun setting(property: String): String? =
            System.getProperty(property)
                ?: System.getenv(property.uppercase().replace('.', '_'))

        /**
         * Built on each call, so it follows the setting; every service has its own path on the
         * one local server.
         */
        @JvmStatic
        fun local(): ApiEnvironment {
            val host = setting(HOST_SETTING) ?: InetAddress.getLoopbackAddress().hostAddress
            val base = "http://$host:${setting(PORT_SETTING) ?: DEFAULT_PORT}/"
            return ApiEnvironment(
                apiKey = "local-api-key",
                apiBaseUrl = base,
                apiAnalyticsUrl = base + "analytics/",
                jwtTokenBaseUrl = base + "auth/",
                jwtApiKey = "local-jwt-api-key",
                jwtApiBaseUrl = base,
                itemFeedApiKey = "local-item-feed-key",
                itemFeedBaseUrl = base + "itemfeed/",
                paymentsUrl = base + "payments/",
                mvFlowUrl = base + "mvflow/",
                newVerificationUrl = base + "verification/",
                kinesisStream = "local-events",
                gbgUrl = base + "gbg/",
                cognitoPoolId = "eu-west-1_local",
                cognitoClientId = "local-app-client",
                cognitoEndpoint = base + "cognito/"
            )
        }

        @JvmStatic
        fun getApiEnvironmentFromConfigName(name: String?): ApiEnvironment = when (name) {
            PRODUCTION_NAME -> PRODUCTION
            LOCAL_NAME -> local()
            else -> if (setting(PORT_SETTING) != null) local() else PRODUCTION
        }

        private const val DEFAULT_PORT = "8080"
    }
}
