/*
 * Describes a wallet card by id and refresh token, with an optional pair of image values.
 */
package com.meltatro.student.network.models

data class ApiWalletCard(
    val id: String,
    val refresh_token: String,
    val images: Images?
) {
    class Images(
        val small: String,
        val large: String
    ) {
        /**
         * Returns a fixed text, so printing a card shows placeholders instead of either image
         * value.
         */
        override fun toString(): String {
            return "Images{small='{hidden}', large='{hidden}'}"
        }
    }
}
