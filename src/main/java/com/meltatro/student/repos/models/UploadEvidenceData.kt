/*
 * Mutable holder for evidence-upload values; every field starts null, so callers can fill them one
 * at a time.
 */
package com.meltatro.student.repos.models

data class UploadEvidenceData(
    var mvfStatus: String? = null,
    var emailId: String? = null,
    var docKey: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var transactionId: String? = null,
    var commonParams: String? = null,
)
