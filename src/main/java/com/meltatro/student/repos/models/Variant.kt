/*
 * Pairs a VariantType with an integer duration and a name.
 */
package com.meltatro.student.repos.models

data class Variant(
    val type: VariantType,
    val duration: Int,
    val name: String
)
