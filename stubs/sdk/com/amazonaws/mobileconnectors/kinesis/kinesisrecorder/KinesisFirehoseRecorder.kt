/*
 * Stand-in for the recorder of the AWS Kinesis Firehose SDK (com.amazonaws:aws-android-sdk-kinesis,
 * not served by any registry here), with the members the app calls. saveRecord keeps each record
 * on disk in the given directory, one file per delivery stream; submitAllRecords hands them on with
 * Firehose's PutRecordBatch call and drops the ones delivered. Firehose itself is not rebuilt: the
 * endpoint is the region's unless the system property "firehose.endpoint" points it elsewhere,
 * such as at the local backend, and requests are not signed.
 */
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder

import android.util.Base64
import com.amazonaws.AmazonClientException
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.regions.Regions
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class KinesisFirehoseRecorder(
    private val directory: File,
    private val region: Regions,
    @Suppress("unused") private val credentialsProvider: AWSCredentialsProvider
) {

    private val client = OkHttpClient()

    @Synchronized
    fun saveRecord(data: String, streamName: String) {
        directory.mkdirs()
        // One record a line; Base64 keeps line breaks inside a record from splitting it.
        File(directory, streamName).appendText(Base64.encodeToString(data.toByteArray(), Base64.NO_WRAP) + "\n")
    }

    @Synchronized
    fun submitAllRecords() {
        directory.listFiles()?.filter { it.isFile && it.length() > 0 }?.forEach { file ->
            val records = JSONArray()
            file.readLines().filter { it.isNotBlank() }.forEach { records.put(JSONObject().put("Data", it)) }
            val body = JSONObject().put("DeliveryStreamName", file.name).put("Records", records)
            val request = Request.Builder()
                .url(System.getProperty("firehose.endpoint") ?: "https://firehose.${region.getName()}.amazonaws.com/")
                .header("X-Amz-Target", "Firehose_20150804.PutRecordBatch")
                .post(body.toString().toRequestBody("application/x-amz-json-1.1".toMediaType()))
                .build()
            try {
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw AmazonClientException("PutRecordBatch failed: HTTP ${response.code}")
                }
            } catch (e: IOException) {
                throw AmazonClientException("PutRecordBatch failed", e)
            }
            file.delete()
        }
    }
}
