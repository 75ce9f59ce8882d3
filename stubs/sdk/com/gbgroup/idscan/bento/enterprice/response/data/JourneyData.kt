/*
 * Stand-in for the ID-scan SDK's journey data (com.gbgroup.idscan.bento.enterprice.response.data;
 * the vendor SDK is served by no registry): a journey step with its result, a processed document
 * with the fields read from it, and the server's version info. All of it stays plain data that
 * Gson can store with the app's PassIdData.
 */
package com.gbgroup.idscan.bento.enterprice.response.data

import java.io.Serializable

class EnterpriseJourneyStep(val type: String, val highLevelResult: String) : Serializable

class ProcessedDocuments(
    val documentName: String?,
    val extractedFields: List<DocumentField>?
) : Serializable {

    /** One field read from the document, such as FirstName, LastName or BirthDate. */
    class DocumentField(val name: String, val value: Any?) : Serializable
}

class ResponseVersionInfo(val serverVersion: String?) : Serializable
