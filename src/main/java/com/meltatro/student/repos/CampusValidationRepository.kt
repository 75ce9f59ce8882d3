/*
 * Loads the user's institution with the students'-union addresses a card can be collected from
 * (InstitutionApi).
 */
package com.meltatro.student.repos

import com.meltatro.student.network.services.InstitutionApi
import com.meltatro.student.repos.models.Institution

import javax.inject.Inject

class CampusValidationRepository @Inject constructor(private val institutionApi: InstitutionApi) {

    fun getInstitution(id: String, onSuccess: (Institution) -> Unit, onFailure: (Throwable) -> Unit) {
        institutionApi.getInstitution(id).enqueueFor(onSuccess, onFailure)
    }
}
