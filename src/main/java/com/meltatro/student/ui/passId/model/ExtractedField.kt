/*
 * Holds one extracted name and value pair as two string fields.
 */
package com.meltatro.student.ui.passId.model

data class ExtractedField(
    val Name: String,
    val Value: String
)
