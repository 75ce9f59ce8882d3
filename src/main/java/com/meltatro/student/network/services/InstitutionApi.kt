/*
 * Retrofit endpoints that fetch one institution by ID or search institutions by term and type, the
 * search returning an array.
 */
package com.meltatro.student.network.services

import com.meltatro.student.repos.models.Institution

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InstitutionApi {

    @GET("api/4.0.0/institutions/{$ID}")
    fun getInstitution(@Path(ID) id: String): Call<Institution>

    @GET("api/v2/institutions")
    fun getInstitutionList(
        @Query(SEARCH_TERM) searchTerm: String, @Query(TYPE) type: String
    ): Call<Array<Institution>>

    companion object {
        const val SEARCH_TERM = "searchTerm"
        const val TYPE = "type"
        const val ID = "id"
    }
}
