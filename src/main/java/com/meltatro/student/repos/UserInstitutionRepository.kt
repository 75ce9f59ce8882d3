/*
 * The user's place of study: the institution named in the profile, with its details (union
 * addresses, groups and events shown), and changing it.
 */
package com.meltatro.student.repos

import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.network.models.UserProfileUpdateRequest
import com.meltatro.student.repos.models.Institution
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.utils.Optional

import javax.inject.Inject

@AwsSessionScope
class UserInstitutionRepository @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val institutionListRepository: InstitutionListRepository
) {

    /**
     * Reads the profile through UserProfileRepository, which may answer from its in-memory copy
     * without a request, then looks up the institution by the profile's institutionId; a failed
     * profile read reaches onFailure unchanged.
     */
    fun getUserInstitution(onSuccess: (Institution) -> Unit, onFailure: (Throwable) -> Unit) {
        userProfileRepository.getUserProfile(SuccessCallback { user ->
            val institutionId = user.profile.institutionId
            // Both checks are needed because the Optional can be present yet hold null; the !!
            // below relies on them, and a profile with no institution ends in the
            // IllegalStateException instead.
            if (institutionId.isPresent && institutionId.get() != null) {
                institutionListRepository.getInstitutionById(institutionId.get()!!, onSuccess, onFailure)
            } else {
                onFailure(IllegalStateException("The user has no institution"))
            }
        }, onFailure)
    }

    /**
     * Sends only the institution's id and name; onSuccess gets the PatchResponse's isSuccess (null
     * without a body), and an accepted change drops UserProfileRepository's cached profile, so the
     * next getUserInstitution reads the new one.
     */
    fun updateInstitution(
        institution: Institution,
        onSuccess: (Boolean?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        userProfileRepository.updateUserProfile(
            UserProfileUpdateRequest.Builder()
                .withInstitutionId(Optional.of(institution.id))
                .withInstitutionName(Optional.of(institution.name))
                .build(),
            onSuccess,
            onFailure
        )
    }
}
