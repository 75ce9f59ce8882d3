/*
 * Stand-in for the ID-scan SDK's event service (com.wellenix.mjcs; the vendor SDK is served by no
 * registry): the SDK's screens report a finished customer journey or a processed document here, and
 * the app's screens listen while they are started. An event that arrives while no listener of its
 * kind is set (the listening screen is stopped behind the SDK's screen) waits for the next one.
 */
package com.wellenix.mjcs

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.gbgroup.idscan.bento.enterprice.response.ResponseJourney
import com.gbgroup.idscan.bento.enterprice.response.data.ResponseVersionInfo
import com.wellenix.ides.Document
import com.wellenix.mjcs.customerJourney.CustomerJourneyError

interface CustomerJourneyEventListener {
    fun onJourneyCompleted(responseJourney: ResponseJourney)

    fun onJourneyFailed(customerJourneyError: CustomerJourneyError)

    fun onJourneyCanceled(customerJourneyError: CustomerJourneyError)

    fun onServerInfo(info: ResponseVersionInfo)
}

interface DocumentScannerEventListener {
    fun onProcessingCompleted(document: Document)
}

class MjcsEventService private constructor() {

    private val handler = Handler(Looper.getMainLooper())
    private val journeyEvents = ArrayDeque<(CustomerJourneyEventListener) -> Unit>()
    private val documentEvents = ArrayDeque<Document>()

    private var customerJourneyEventListener: CustomerJourneyEventListener? = null

    var documentScannerEventListener: DocumentScannerEventListener? = null
        set(value) {
            field = value
            deliver()
        }

    fun setCustomerJourneyEventListener(listener: CustomerJourneyEventListener?) {
        customerJourneyEventListener = listener
        deliver()
    }

    fun unregisterService(context: Context) {
        // The service is shared by the process; the listeners are cleared by their owners.
    }

    internal fun journeyEvent(event: (CustomerJourneyEventListener) -> Unit) {
        journeyEvents.addLast(event)
        deliver()
    }

    internal fun documentProcessed(document: Document) {
        documentEvents.addLast(document)
        deliver()
    }

    private fun deliver() = handler.post {
        customerJourneyEventListener?.let { listener ->
            while (journeyEvents.isNotEmpty()) journeyEvents.removeFirst()(listener)
        }
        documentScannerEventListener?.let { listener ->
            while (documentEvents.isNotEmpty()) listener.onProcessingCompleted(documentEvents.removeFirst())
        }
    }

    companion object {
        internal val instance = MjcsEventService()

        @JvmStatic
        fun registerService(context: Context, onRegistered: (MjcsEventService) -> Unit) {
            onRegistered(instance)
        }
    }
}
