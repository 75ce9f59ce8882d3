/*
 * Stand-in for the ID-scan SDK's enterprise classes (com.gbgroup.idscan.bento.enterprice; the
 * vendor SDK is served by no registry), with the members the app calls: the credentials, a
 * document-submission request, its listener and the service App keeps. The vendor's server that
 * reads a document is not rebuilt: submitDocument checks the request it is handed (a token and an
 * image) and answers through the listener on the main thread with the journey the document belongs
 * to: the one the request names, else a new one.
 */
package com.gbgroup.idscan.bento.enterprice

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import java.io.Serializable
import java.util.UUID

class Credentials @JvmOverloads constructor(var token: String? = null) : Serializable {

    fun setToken_2(token: String): Credentials = apply { this.token = token }
}

class RequestDocumentSend {

    enum class ReturnImages { YES, NO }

    var documentImage: Bitmap? = null
        private set
    var returnImages: ReturnImages = ReturnImages.NO
        private set
    var credentials: Credentials? = null
        private set
    var journeyId: String? = null
        private set

    fun setDocumentImage(image: Bitmap) = apply { documentImage = image }

    fun setReturnImages(returnImages: ReturnImages) = apply { this.returnImages = returnImages }

    fun setCredentials(credentials: Credentials) = apply { this.credentials = credentials }

    fun setJourneyId(journeyId: String) = apply { this.journeyId = journeyId }
}

/** The answer to a submitted document: the journey it was filed under, and the image if asked for. */
class ResponseUpload(val journeyId: String, val documentImage: Bitmap?)

interface OnDocumentSubmittedListener {
    fun onDocumentUploadedResponse(responseUpload: ResponseUpload?)

    fun onError(code: Int, message: String)
}

/** One name/value entry of a journey's additional data. */
class AdditionalDataEntry(val name: String, val value: String?) : Serializable

class EnterpriseService(context: Context, apiUrl: String) {

    private val handler = Handler(Looper.getMainLooper())

    fun submitDocument(request: RequestDocumentSend, listener: OnDocumentSubmittedListener) {
        val image = request.documentImage
        when {
            request.credentials?.token.isNullOrBlank() -> handler.post { listener.onError(401, "No credentials") }
            image == null -> handler.post { listener.onError(400, "No document image") }
            else -> {
                val journeyId = request.journeyId ?: UUID.randomUUID().toString()
                val returned = if (request.returnImages == RequestDocumentSend.ReturnImages.YES) image else null
                handler.post { listener.onDocumentUploadedResponse(ResponseUpload(journeyId, returned)) }
            }
        }
    }
}
