/*
 * The token that authorises the ID-scan SDK's customer journey for this user.
 */
package com.meltatro.student.network.models

data class ApiPassIdTokenResponse(
    val token: String
)
