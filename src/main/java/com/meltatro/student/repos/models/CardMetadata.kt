/*
 * Immutable card record pairing an id and refresh token with optional display details.
 */
package com.meltatro.student.repos.models

data class CardMetadata(val id: String, val refreshToken: String, val type: String, val name: String?, val expiry: String?, val hologramUrl: String?)
