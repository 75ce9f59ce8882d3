/*
 * Retrofit endpoint that resolves an offer's details from its share URL, sent as the share-url
 * query parameter.
 */
package com.meltatro.student.network.services

import com.meltatro.student.repos.models.OfferDetailResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ItemFeedApi {

    @GET("feed/slug-details")
    fun getOfferDetail(@Query("share-url") url: String): Call<OfferDetailResponse>
}
