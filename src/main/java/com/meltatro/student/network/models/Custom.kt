/*
 * Pairs an SSO address with a finish address, both required non-null strings.
 */
package com.meltatro.student.network.models

data class Custom(
    val ssoUrl: String,
    val finishUrl: String
)
