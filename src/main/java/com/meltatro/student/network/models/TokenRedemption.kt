/*
 * The verification token a user typed, as redeemed with the institution.
 */
package com.meltatro.student.network.models

data class TokenRedemption(
    val token: String
)
