/*
 * The pass ID (proof-of-age card) application of the user (PassIdApi): the token the ID scan
 * starts with, the application and its journey status, the steps reported on the way (scanned
 * details, photo, face match, truthfulness consent) and opting out. A PatchResponse that is not a
 * success counts as a failure; failures carry the server's error (ErrorParser) when it gave one.
 */
package com.meltatro.student.repos

import com.meltatro.student.network.models.ApiImageDataRequest
import com.meltatro.student.network.models.ApiImageUploadResponse
import com.meltatro.student.network.models.ApiPassApplicationDetails
import com.meltatro.student.network.models.ApiPassIdConsentRequest
import com.meltatro.student.network.models.ApiPassIdFaceMatchResponse
import com.meltatro.student.network.models.ApiPassIdJourneyStatus
import com.meltatro.student.network.models.ApiPassIdTokenResponse
import com.meltatro.student.network.models.ApiPassIdUpdateStatusRequest
import com.meltatro.student.network.models.PassId
import com.meltatro.student.network.services.PassIdApi
import com.meltatro.student.repos.models.PatchResponse
import com.meltatro.student.ui.base.BaseCallback
import com.meltatro.student.utils.errorhandling.ErrorBody
import com.meltatro.student.utils.errorhandling.ErrorParser

import javax.inject.Inject

import retrofit2.Call

class PassIdRepository @Inject constructor(
    private val passIdApi: PassIdApi,
    private val errorParser: ErrorParser
) {

    fun getPassIdToken(onSuccess: (ApiPassIdTokenResponse) -> Unit, onFailure: (Throwable, ErrorBody?) -> Unit) {
        passIdApi.getPassIdToken().enqueueFor(onSuccess, onFailure)
    }

    fun getPassIdJourneyStatus(onSuccess: (PassId) -> Unit, onFailure: (Throwable, ErrorBody?) -> Unit) {
        passIdApi.getPassIdJourneyStatus().enqueueFor({ status: ApiPassIdJourneyStatus -> onSuccess(status.passId) }, onFailure)
    }

    /**
     * passStatus is a PassIdJourneyStatus value, journeyStep the step it was reached at.
     */
    fun updatePassIdStatus(
        passStatus: String,
        journeyStep: String,
        onSuccess: () -> Unit,
        onFailure: (Throwable, ErrorBody?) -> Unit
    ) {
        passIdApi.updatePassIdStatus(ApiPassIdUpdateStatusRequest(passStatus, journeyStep))
            .enqueuePatch(onSuccess, onFailure)
    }

    fun submitApplicationDetails(
        details: ApiPassApplicationDetails,
        onSuccess: () -> Unit,
        onFailure: (Throwable, ErrorBody?) -> Unit
    ) {
        passIdApi.submitApplicationDetails(details).enqueuePatch(onSuccess, onFailure)
    }

    /**
     * imageData is the photo as base64; the result tells whether it shows the user's face.
     */
    fun checkFaceMatch(imageData: String, onSuccess: (Boolean) -> Unit, onFailure: (Throwable, ErrorBody?) -> Unit) {
        passIdApi.checkFaceMatch(ApiImageDataRequest(imageData))
            .enqueueFor({ response: ApiPassIdFaceMatchResponse -> onSuccess(response.result) }, onFailure)
    }

    fun uploadPhoto(
        imageData: String,
        onSuccess: (ApiImageUploadResponse) -> Unit,
        onFailure: (Throwable, ErrorBody?) -> Unit
    ) {
        passIdApi.uploadPhoto(ApiImageDataRequest(imageData)).enqueueFor(onSuccess, onFailure)
    }

    fun setTruthfulnessConsent(consent: Boolean, onSuccess: () -> Unit, onFailure: (Throwable, ErrorBody?) -> Unit) {
        passIdApi.setTruthfulnessConsent(ApiPassIdConsentRequest(consent)).enqueuePatch(onSuccess, onFailure)
    }

    fun rejectPassId(onSuccess: () -> Unit, onFailure: (Throwable, ErrorBody?) -> Unit) {
        passIdApi.rejectPassId().enqueuePatch(onSuccess, onFailure)
    }

    private fun Call<PatchResponse>.enqueuePatch(onSuccess: () -> Unit, onFailure: (Throwable, ErrorBody?) -> Unit) {
        enqueueFor({ response: PatchResponse ->
            if (response.isSuccess) onSuccess()
            else onFailure(RuntimeException("The pass ID request was refused"), null)
        }, onFailure)
    }

    private fun <T> Call<T>.enqueueFor(onSuccess: (T) -> Unit, onFailure: (Throwable, ErrorBody?) -> Unit) {
        enqueue(object : BaseCallback<T>() {
            override fun success(response: T?) {
                response?.let(onSuccess) ?: failure(RuntimeException("Empty pass ID response"))
            }

            override fun failure(throwable: Throwable) {
                onFailure(throwable, errorParser.parseErrorBody(throwable))
            }
        })
    }
}
