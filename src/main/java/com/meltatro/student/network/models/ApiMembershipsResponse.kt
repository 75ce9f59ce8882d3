/*
 * Membership list response; the list itself may be null.
 */
package com.meltatro.student.network.models

data class ApiMembershipsResponse(
    val memberships: List<ApiMembership>?
)
