/*
 * Retrofit endpoints of one group: its details and the memberships it sells.
 */
package com.meltatro.student.network.services

import com.meltatro.student.repos.models.Group
import com.meltatro.student.repos.models.MembershipResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface GroupsApi {

    @GET("api/4.0.0/groups/{id}")
    fun getGroup(@Path("id") id: String): Call<Group>

    @GET("api/4.0.0/groups/{id}/memberships")
    fun getMemberships(@Path("id") groupId: String): Call<MembershipResponse>
}
