/*
 * Retrofit endpoints that file a request to delete the signed-in account and withdraw that
 * request. Both send a DeleteAccountRequest and answer with a DeleteAccountResponse.
 */
package com.meltatro.student.network.services

import com.meltatro.student.network.models.DeleteAccountRequest
import com.meltatro.student.network.models.DeleteAccountResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountDeletionApi {

    @POST("api/4.0.0/user-profile/delete-request")
    fun deleteAccount(@Body request: DeleteAccountRequest): Call<DeleteAccountResponse>

    /**
     * Withdraws a pending delete request; source and reason are sent as null.
     */
    @POST("api/4.0.0/user-profile/recover")
    fun recoverAccount(@Body request: DeleteAccountRequest): Call<DeleteAccountResponse>
}
