/*
 * Retrofit endpoints of the postcode lookup: the addresses of a postcode, then the full address
 * of the one the user picked.
 */
package com.meltatro.student.network.models

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressApi {

    @GET("api/4.0.0/address")
    fun getAddresses(@Query("postcode") postcode: String): Call<UserAddresses>

    @GET("api/4.0.0/address/{id}")
    fun getFullAddress(@Path("id") id: String): Call<FullAddress>
}
