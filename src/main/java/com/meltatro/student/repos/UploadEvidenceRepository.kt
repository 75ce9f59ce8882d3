/*
 * The manual-verification (MV) evidence of the user: the uploaded document and the data record
 * that goes with it (MVFlowApi). Calls are made for the stored user id (USER_UPID); without one
 * they fail at once. getMVTempData reads the user's pending record (null when there is none),
 * whose mvfStatus and transactionId tell whether a check and a held payment are waiting.
 */
package com.meltatro.student.repos

import com.meltatro.student.network.services.MVFlowApi
import com.meltatro.student.repos.models.UploadEvidenceData
import com.meltatro.student.repos.models.UploadEvidenceResponse
import com.meltatro.student.ui.base.BaseCallback
import com.meltatro.student.utils.errorhandling.ErrorParser
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey

import javax.inject.Inject

import okhttp3.RequestBody

import retrofit2.Call

class UploadEvidenceRepository @Inject constructor(
    private val mvFlowApi: MVFlowApi,
    private val localStorage: LocalStorage,
    private val errorParser: ErrorParser
) {

    fun getMVTempData(success: (UploadEvidenceData?) -> Unit, error: (Throwable) -> Unit) {
        val userId = userId() ?: return error.invoke(IllegalStateException(NO_USER_ID))
        mvFlowApi.getMVTempData(userId, PENDING).enqueue(object : BaseCallback<UploadEvidenceData>() {
            override fun success(response: UploadEvidenceData?) {
                success.invoke(response)
            }

            override fun failure(throwable: Throwable) {
                // A 404 from the service means the user has no pending record.
                if (errorParser.parseErrorBody(throwable)?.statusCode == 404) success.invoke(null) else error.invoke(throwable)
            }
        })
    }

    /**
     * type is the document's file extension (pdf, png, jpg...).
     */
    fun uploadEvidence(body: RequestBody, type: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        val userId = userId() ?: return onFailure(IllegalStateException(NO_USER_ID))
        mvFlowApi.uploadDoc(userId, type, body).enqueueFor(onSuccess, onFailure)
    }

    fun uploadTempData(data: UploadEvidenceData, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        val userId = userId() ?: return onFailure(IllegalStateException(NO_USER_ID))
        mvFlowApi.uploadData(userId, data).enqueueFor(onSuccess, onFailure)
    }

    fun updateTempData(data: UploadEvidenceData, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        val userId = userId() ?: return onFailure(IllegalStateException(NO_USER_ID))
        mvFlowApi.updateData(userId, data).enqueueFor(onSuccess, onFailure)
    }

    /**
     * Writes a held payment's transaction into the pending record and notes that the payment is
     * held, so the next "continue" goes to the payment confirmation instead of paying again.
     */
    fun saveHoldTransaction(transactionId: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        getMVTempData({ data ->
            updateTempData((data ?: UploadEvidenceData(mvfStatus = PENDING)).copy(transactionId = transactionId), {
                localStorage.putBoolean(StorageKey.MV_HOLD_PAYMENT_SUCCESS, true)
                localStorage.putBoolean(StorageKey.HAS_HOLD_TRANSACTION_ID, true)
                onSuccess()
            }, onFailure)
        }, onFailure)
    }

    private fun userId() = localStorage.getString(StorageKey.USER_UPID)?.takeIf { it.isNotBlank() }

    private fun Call<UploadEvidenceResponse>.enqueueFor(onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        enqueue(object : BaseCallback<UploadEvidenceResponse>() {
            override fun success(response: UploadEvidenceResponse?) {
                onSuccess()
            }

            override fun failure(throwable: Throwable) {
                onFailure(throwable)
            }
        })
    }

    companion object {
        private const val PENDING = "pending"
        private const val NO_USER_ID = "No user id stored"
    }
}
