/*
 * Describes a wallet card's type, with optional name, expiry and hologram URL.
 */
package com.meltatro.student.network.models

data class ApiWalletCardMetadata(
    val id: String,
    val refresh_token: String,
    val type: String,
    val name: String?,
    val expiry: String?,
    val hologram_url: String?
)
