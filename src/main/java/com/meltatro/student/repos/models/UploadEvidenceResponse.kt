/*
 * Answer of the manual-verification service to an upload: its status and, for a document, the key
 * under which the document is kept (the docKey of UploadEvidenceData).
 */
package com.meltatro.student.repos.models

data class UploadEvidenceResponse(
    val status: String?,
    val docKey: String?
)
