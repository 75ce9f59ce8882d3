/*
 * Holds five fields for one journey step: three strings, one count, one result string.
 */
package com.meltatro.student.ui.passId.model

data class JourneyStep(
    val FailureReason: String,
    val HighLevelResult: String,
    val TripleScanAttempts: Int,
    val Type: String,
    val stepHighLevelResult: String
)
