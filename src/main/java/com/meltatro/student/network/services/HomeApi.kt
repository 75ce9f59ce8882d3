/*
 * Retrofit endpoint of the home feed: promoted slots, news and featured categories.
 */
package com.meltatro.student.network.services

import com.meltatro.student.network.models.ApiHomeFeedList

import retrofit2.Call
import retrofit2.http.GET

interface HomeApi {

    @GET("api/v2/home-feed")
    fun getHomeFeedsList(): Call<ApiHomeFeedList>
}
