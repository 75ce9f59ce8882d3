/*
 * One membership option; every field is nullable, including price.
 */
package com.meltatro.student.network.models

data class ApiMembership(
    val id: String?,
    val name: String?,
    val price: Double?,
    val description: String?
)
