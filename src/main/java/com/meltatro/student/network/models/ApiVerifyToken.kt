/*
 * Holds a token redemption with optional point-of-sale and user ids, plus two fixed strings.
 */
package com.meltatro.student.network.models

data class ApiVerifyToken(
    val posId: String?,
    val upId: String?,
    val tokenRedemption: TokenRedemption) {

    /**
     * Declared in the body, so always constant and left out of equals and copy.
     */
    val ssdMethod: String = "token"
    val result: String = "success"
}
