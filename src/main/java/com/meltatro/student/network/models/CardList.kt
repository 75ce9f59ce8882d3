/*
 * Pairs a list of card metadata with whether more products may be bought.
 */
package com.meltatro.student.network.models

import com.meltatro.student.repos.models.CardMetadata

data class CardList(
    val cardMetadata: List<CardMetadata>,
    val canPurchaseMoreProducts : Boolean)
