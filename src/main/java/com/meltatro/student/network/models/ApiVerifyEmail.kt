/*
 * Pairs two ids and an EmailRedemption with fixed email and success values.
 */
package com.meltatro.student.network.models

data class ApiVerifyEmail(
    val posId: String?,
    val upId: String?,
    val emailRedemption: EmailRedemption
) {
    val ssdMethod: String = "email"

    val result: String = "success"
}
