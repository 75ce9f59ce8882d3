/*
 * Retrofit endpoints of the wallet: the metadata of every card the user holds, and the images of
 * one card.
 */
package com.meltatro.student.network.services

import com.meltatro.student.network.models.CardList
import com.meltatro.student.repos.models.GetCardResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface CardApi {

    @GET("api/cards")
    fun getAllCardsMetadata(): Call<CardList>

    @GET("api/cards/{id}")
    fun getCardImages(@Path("id") id: String): Call<GetCardResponse>
}
