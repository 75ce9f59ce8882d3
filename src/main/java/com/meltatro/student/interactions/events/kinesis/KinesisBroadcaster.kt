/*
 * Sends interaction events to a Kinesis Firehose stream in two stages. addInteraction serialises
 * an event to JSON and saves it to an on-disk queue under the app's private storage. broadcast
 * later uploads everything queued on a background thread. One recorder is shared by both calls for
 * the life of this singleton, so records saved before broadcast are all submitted by it.
 */
package com.meltatro.student.interactions.events.kinesis

import android.content.Context
import com.amazonaws.AmazonClientException
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder
import com.amazonaws.regions.Regions
import com.meltatro.student.handler.ApiEnvironment
import com.meltatro.student.interactions.events.InteractionEventBroadcaster
import com.meltatro.student.interactions.events.InteractionEventOutput
import com.meltatro.student.utils.MeltatroLogger
import com.meltatro.student.utils.localstorage.LocalStorage
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.concurrent.thread

@Singleton
class KinesisBroadcaster @Inject constructor(
    private val context: Context,
    private val localStorage: LocalStorage
) : InteractionEventBroadcaster {

    /**
     * Built once at construction, in the eu-west-1 region, with AWSMobileClient supplying the
     * credentials.
     */
    private var broadcaster: KinesisFirehoseRecorder = createBroadcaster()

    private fun createBroadcaster(): KinesisFirehoseRecorder {
        return KinesisFirehoseRecorder(
            context.getDir("EVENTS_DIRECTORY", 0),
            Regions.EU_WEST_1,
            AWSMobileClient.getInstance()
        )
    }

    /**
     * The stream is resolved from the stored environment on every call, so a changed environment
     * applies to records saved afterwards.
     */
    private fun getEnvironmentStream(): String {
        val environmentName = localStorage.readEnvironmentConfigName()
        return ApiEnvironment.getApiEnvironmentFromConfigName(
            environmentName.toString()
        ).kinesisStream
    }

    override fun addInteraction(output: InteractionEventOutput) {
        broadcaster.saveRecord(output.toJson(), getEnvironmentStream())
    }

    override fun broadcast() {
        // Each call starts a new thread, so the upload never blocks the caller.
        thread {
            try {
                broadcaster.submitAllRecords()
            } catch (exception: AmazonClientException) {
                MeltatroLogger().e(
                    this.javaClass.simpleName,
                    exception,
                    "Failed to submit records"
                )
            }
        }
    }
}
