/*
 * Data holder pairing an ssdMethod string with an integer priority and a nullable Custom value.
 */
package com.meltatro.student.network.models

data class VerificationMethods(
    val ssdMethod: String,
    val priority: Int,
    val custom: Custom?
)
