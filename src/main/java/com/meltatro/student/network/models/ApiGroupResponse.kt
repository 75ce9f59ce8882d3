/*
 * Wraps a single ApiGroup, which may be null.
 */
package com.meltatro.student.network.models

data class ApiGroupResponse(
    val group : ApiGroup?
)
