/*
 * Pairs an optional email address with a required redemption token.
 */
package com.meltatro.student.network.models

data class EmailRedemption(
    val emailAddr: String?,
    val token: String
){
    /**
     * The email is printed as {hidden} when present, or as null when absent, so the address never
     * appears in the string; the token is printed unchanged.
     */
    override fun toString(): String {
        val hiddenEmail = if (emailAddr!=null) {
            "{hidden}"
        } else {
            "null"
        }
        return "ApiVerifyEmail{redemToken='$token', emailAddr='$hiddenEmail'}"
    }
}
