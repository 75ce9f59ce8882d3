/*
 * Holds a group's id, payload and category list, each possibly null.
 */
package com.meltatro.student.network.models

data class ApiGroup(
    val id : String?,
    val payload : ApiGroupPayload?,
    val categories : List<ApiGroupCategory>?
)
