/*
 * Holds one processed scan result; every attribute, including the validation flag, is plain text
 * except the list of extracted fields.
 */
package com.meltatro.student.ui.passId.model

data class ProcessedDocument(
    val DocumentCategory: String,
    val DocumentName: String,
    val DocumentSide: String,
    val DocumentType: String,
    val ExtractedFields: List<ExtractedField>,
    val HighLevelResult: String,
    val IsValidated: String,
    val IssuingCountryCode: String,
    val IssuingCountryName: String,
    val ScanDateTime: String
)
