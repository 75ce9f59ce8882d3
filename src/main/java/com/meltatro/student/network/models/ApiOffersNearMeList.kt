/*
 * Offers-near-me page, with its filters read from the meta object.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName

data class ApiOffersNearMeList(
    val data: List<OffersNearMe>,
    @SerializedName("meta") var filter: Filters
)
