/*
 * Wraps a single JWT string carried in the jwtToken field.
 */
package com.meltatro.student.network.models

data class JWTToken(val jwtToken: String)
