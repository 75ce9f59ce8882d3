/*
 * Retrofit endpoints of the feed items: the categories of a section, one page of offers, events or
 * groups, a search across them, the suggested searches, one offer, its unique code and its
 * location nearest to the user.
 */
package com.meltatro.student.network.services

import com.meltatro.student.network.models.ApiNearestLocation
import com.meltatro.student.repos.models.CategoriesResponse
import com.meltatro.student.repos.models.ItemsResponse
import com.meltatro.student.repos.models.OfferDetailResponse
import com.meltatro.student.repos.models.UniqueCode
import com.meltatro.student.ui.search.SuggestedSearchResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ItemsApi {

    /**
     * type is an ItemType value: offer, event or group.
     */
    @GET("api/4.0.0/items/{type}/categories")
    fun getCategories(@Path("type") type: String): Call<CategoriesResponse>

    /**
     * Pages start at 1; a null category, filter or sort is left out of the query. Groups come back
     * whole (every category), offers and events one page of the category at a time.
     */
    @GET("api/4.0.0/items/{type}")
    fun getItems(
        @Path("type") type: String,
        @Query("category_id") categoryId: String?,
        @Query("page") page: Int,
        @Query("filter") filter: String?,
        @Query("sort") sort: String?
    ): Call<ItemsResponse>

    /**
     * type is an ItemType value, "all" searching every kind.
     */
    @GET("api/4.0.0/items/search")
    fun search(@Query("term") term: String, @Query("type") type: String): Call<ItemsResponse>

    @GET("api/4.0.0/items/suggested-searches")
    fun getSuggestedSearches(): Call<SuggestedSearchResponse>

    @GET("api/4.0.0/offers/{id}")
    fun getOffer(@Path("id") id: String): Call<OfferDetailResponse>

    /**
     * newCode asks for a fresh code instead of the one already issued to the user.
     */
    @GET("api/4.0.0/offers/{id}/unique-code")
    fun getUniqueCode(@Path("id") id: String, @Query("new_code") newCode: Boolean): Call<UniqueCode>

    @GET("api/4.0.0/offers/{id}/nearest-location")
    fun getNearestLocation(
        @Path("id") id: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double
    ): Call<ApiNearestLocation>
}
