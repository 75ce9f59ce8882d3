/*
 * Signs each outgoing request with AWS Signature Version 4 through the AWS SDK's AWS4Signer, for
 * the given service and region, with credentials from the given provider (AWSMobileClient). Used
 * as is by the Retrofit clients, and by subclasses that add a JWT header to the signed request.
 */
package com.meltatro.student.network.interceptor

import com.amazonaws.AmazonClientException
import com.amazonaws.DefaultRequest
import com.amazonaws.auth.AWS4Signer
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.http.HttpMethodName
import com.meltatro.student.utils.MeltatroLogger
import java.io.ByteArrayInputStream
import java.net.URI
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

open class AwsInterceptor(
        private val credentialsProvider: AWSCredentialsProvider,
        private val serviceName: String,
        private val region: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(sign(chain.request(), false).build())
    }

    /**
     * Returns a builder of the request carrying the signature headers (X-Amz-Date, the session
     * token and Authorization). A request that also carries a JWT (isCmgFromJwt) is authorised by
     * that token, so it keeps every signature header but Authorization. Without AWS credentials
     * (no identity pool configured, or none to be had) the request goes on unsigned.
     */
    fun sign(request: Request, isCmgFromJwt: Boolean): Request.Builder {
        val builder = request.newBuilder()
        val credentials: AWSCredentials = try {
            credentialsProvider.credentials
        } catch (e: AmazonClientException) {
            MeltatroLogger().w(javaClass.simpleName, "No AWS credentials, request not signed")
            return builder
        }

        val url = request.url
        val awsRequest = DefaultRequest<Any>(serviceName)
        awsRequest.endpoint = URI.create("${url.scheme}://${url.host}:${url.port}")
        awsRequest.resourcePath = url.encodedPath
        awsRequest.httpMethod = HttpMethodName.valueOf(request.method)
        url.queryParameterNames.forEach { name ->
            awsRequest.addParameter(name, url.queryParameter(name) ?: "")
        }
        request.body?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            awsRequest.content = ByteArrayInputStream(buffer.readByteArray())
            body.contentType()?.let { awsRequest.addHeader("Content-Type", it.toString()) }
        }

        AWS4Signer().apply {
            setServiceName(serviceName)
            setRegionName(region)
        }.sign(awsRequest, credentials)

        awsRequest.headers.forEach { (name, value) ->
            if (name != "Content-Type" && !(isCmgFromJwt && name == "Authorization")) {
                builder.header(name, value)
            }
        }
        return builder
    }
}
