/*
 * Wraps a single JWT string carried in the iterableJwt field.
 */
package com.meltatro.student.network.models

data class IterableJWTToken(val iterableJwt: String)
