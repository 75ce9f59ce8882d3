/*
 * Pairs an event id with a Payload; either may be null.
 */
package com.meltatro.student.network.models

data class ApiEvent(
    val id : String?,
    val payload : Payload?
)
