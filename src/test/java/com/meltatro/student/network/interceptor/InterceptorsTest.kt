/*
 * The headers the interceptors put on the app's requests: the stored tokens (identity token for
 * the token service, the app JWT for its renewal and the JWT services), the API key, and the AWS
 * SigV4 signature, which a JWT request leaves out of Authorization and which is skipped when no
 * AWS credentials can be had.
 */
package com.meltatro.student.network.interceptor

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.amazonaws.AmazonClientException
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.auth.BasicAWSCredentials
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterceptorsTest {

    private val localStorage = LocalStorage(RuntimeEnvironment.getApplication())

    /** Sends a request through the interceptors and returns it as it would leave the app. */
    private fun sent(vararg interceptors: Interceptor): Request {
        // Set by the last interceptor, so it holds the request after every interceptor under test
        // has run.
        var seen: Request? = null
        // The interceptors under test are added in order, and after them a final interceptor that
        // records the request and returns a canned 200 without touching the network.
        val client = OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }
            .addInterceptor { chain ->
                seen = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            }.build()
        // The query x=1 makes the signing and pass-through checks cover a query string. close
        // releases the canned response.
        client.newCall(Request.Builder().url("http://api.test/api/v2/user-profile?x=1").build()).execute().close()
        return seen!!
    }

    private class Credentials(private val credentials: AWSCredentials?) : AWSCredentialsProvider {
        /**
         * Null credentials make getCredentials throw, in the way an unconfigured Cognito identity
         * does, which drives the unsigned case.
         */
        override fun getCredentials(): AWSCredentials = credentials ?: throw AmazonClientException("Cognito Identity not configured")
        override fun refresh() {}
    }

    @Test
    fun tokenInterceptorsSendTheStoredTokens() {
        localStorage.putString(StorageKey.IDENTITY_TOKEN, "id-token")
        localStorage.putString(StorageKey.JWT_TOKEN, "app-jwt")

        // The identity token goes into Authorization as it is stored, with no prefix.
        assertEquals("id-token", sent(JWTTokenInterceptor(localStorage)).header("Authorization"))
        assertEquals("app-jwt", sent(RefreshJWTTokenInterceptor(localStorage)).header("Authorization"))

        localStorage.remove(StorageKey.JWT_TOKEN)
        // With the JWT removed, the header is an empty string rather than missing.
        assertEquals("", sent(RefreshJWTTokenInterceptor(localStorage)).header("Authorization"))
    }

    @Test
    fun apiKeyGoesInItsHeader() {
        assertEquals("key-1", sent(AwsApiKeyInterceptor("key-1")).header("x-api-key"))
    }

    @Test
    fun awsInterceptorSignsForTheServiceAndRegion() {
        val request = sent(AwsInterceptor(Credentials(BasicAWSCredentials("AKIDTEST", "secret")), "execute-api", "eu-west-1"))

        val authorization = request.header("Authorization")!!
        // The SigV4 credential scope reads access key, date, region, service and aws4_request; the
        // date part is not checked here.
        assertTrue(authorization.startsWith("AWS4-HMAC-SHA256 Credential=AKIDTEST/"))
        assertTrue(authorization.contains("/eu-west-1/execute-api/aws4_request"))
        assertNotNull(request.header("X-Amz-Date"))
    }

    @Test
    fun jwtRequestKeepsAuthorizationForItsToken() {
        val signer = object : AwsInterceptor(Credentials(BasicAWSCredentials("AKIDTEST", "secret")), "execute-api", "eu-west-1") {
            // Calls sign with its second argument true, as a JWT request does, then proceeds with
            // the built request.
            override fun intercept(chain: Interceptor.Chain) = chain.proceed(sign(chain.request(), true).build())
        }
        val request = sent(signer)

        // Authorization is left free for the token, yet X-Amz-Date shows that signing still ran.
        assertNull(request.header("Authorization"))
        assertNotNull(request.header("X-Amz-Date"))
    }

    @Test
    fun withoutAwsCredentialsTheRequestGoesUnsigned() {
        val request = sent(AwsInterceptor(Credentials(null), "execute-api", "eu-west-1"))

        assertNull(request.header("Authorization"))
        // When getCredentials throws, the request passes through unchanged, query included.
        assertEquals("http://api.test/api/v2/user-profile?x=1", request.url.toString())
    }
}
