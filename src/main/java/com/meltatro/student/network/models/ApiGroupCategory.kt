/*
 * One group category, as a nullable id and a nullable name.
 */
package com.meltatro.student.network.models

data class ApiGroupCategory(
    val id : String?,
    val name : String?
)
