/*
 * Loads a group's details and the memberships it sells (GroupsApi).
 */
package com.meltatro.student.repos

import com.meltatro.student.network.services.GroupsApi
import com.meltatro.student.repos.models.Group
import com.meltatro.student.repos.models.Membership

import com.meltatro.student.di.scope.AwsSessionScope

import javax.inject.Inject

/**
 * Unlike EventRepository, this class stores no results, so every call sends a new GroupsApi
 * request.
 */
@AwsSessionScope
class GroupDetailRepository @Inject constructor(private val groupsApi: GroupsApi) {

    fun getGroup(id: String, onSuccess: (Group) -> Unit, onFailure: (Throwable) -> Unit) {
        groupsApi.getGroup(id).enqueueFor(onSuccess, onFailure)
    }

    fun getMemberships(groupId: String, onSuccess: (List<Membership>) -> Unit, onFailure: (Throwable) -> Unit) {
        // Only the memberships field of the response body reaches onSuccess.
        groupsApi.getMemberships(groupId).enqueueFor({ onSuccess(it.memberships) }, onFailure)
    }
}
