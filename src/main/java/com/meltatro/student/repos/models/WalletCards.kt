/*
 * Bundles the stored cards with the canUpsell flag in one value.
 */
package com.meltatro.student.repos.models

data class WalletCards(
    val storedCards: List<StoredCard>,
    val canUpsell: Boolean
)
