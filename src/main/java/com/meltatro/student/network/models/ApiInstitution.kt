/*
 * Institution settings and feature flags; unionAddresses may be null, not just empty.
 */
package com.meltatro.student.network.models

data class ApiInstitution(
    val id: String,
    val name: String,
    val canCollectFromUnion: Boolean,
    val showGroups: Boolean,
    val showEvents: Boolean,
    val unionAddresses: List<ApiUnionAddress>?
)
