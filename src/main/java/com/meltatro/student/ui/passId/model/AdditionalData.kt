/*
 * Holds a single name and value pair as two plain string fields.
 */
package com.meltatro.student.ui.passId.model

data class AdditionalData(
    val Name: String,
    val Value: String
)
