/*
 * Retrofit endpoint of the offers with a location within a distance (in miles) of a point, with
 * the filters (distances, brands, categories) that apply there. filters holds the optional
 * "categories" and "brands" comma lists.
 */
package com.meltatro.student.network.services

import com.meltatro.student.network.models.ApiOffersNearMeList

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OffersNearMeApi {

    @GET("feed/offers-near-me")
    fun getOffersNearMe(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("distance") distance: Float,
        @QueryMap filters: Map<String, String>
    ): Call<ApiOffersNearMeList>
}
