/*
 * Verifying the user as a student of their institution. VerificationApi gives the methods the
 * institution offers (kept in memory until invalidateCache) and checks an e-mailed code; the
 * verification service (NewVerificationApi) then records a success by e-mail link, token or
 * collection, for the verification's posId and upId. A success by link or token is stored as
 * IS_VERIFIED; collection verifies the user only when the card is picked up.
 */
package com.meltatro.student.repos

import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.network.models.ApiResponseVerifyEmailActivationCode
import com.meltatro.student.network.models.ApiVerifyCollection
import com.meltatro.student.network.models.ApiVerifyEmail
import com.meltatro.student.network.models.ApiVerifyToken
import com.meltatro.student.network.models.EmailRedemption
import com.meltatro.student.network.models.TokenRedemption
import com.meltatro.student.network.models.Verification
import com.meltatro.student.network.services.NewVerificationApi
import com.meltatro.student.network.services.VerificationApi
import com.meltatro.student.repos.models.InstitutionEmail
import com.meltatro.student.repos.models.PatchResponse
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey

import javax.inject.Inject

import retrofit2.Call

@AwsSessionScope
class VerificationRepository @Inject constructor(
    private val verificationApi: VerificationApi,
    private val localStorage: LocalStorage,
    private val newVerificationApi: NewVerificationApi
) {

    private var verification: Verification? = null

    /**
     * The institution e-mail the last code was sent to, named in the e-mail verification report.
     */
    private var institutionEmail: String? = null

    fun getVerification(onSuccess: (Verification) -> Unit, onFailure: (Throwable) -> Unit) {
        verification?.let {
            onSuccess(it)
            return
        }
        verificationApi.getVerification().enqueueFor({ response: Verification ->
            verification = response
            onSuccess(response)
        }, onFailure)
    }

    fun sendInstitutionEmail(email: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        verificationApi.sendInstitutionEmail(InstitutionEmail(email)).enqueueFor({ response: PatchResponse ->
            if (response.isSuccess) {
                institutionEmail = email
                onSuccess()
            } else {
                onFailure(RuntimeException("The e-mail was not accepted"))
            }
        }, onFailure)
    }

    /**
     * Checks the code of the institution e-mail link, then records the verification. A code the
     * server does not accept reaches onInvalidCode.
     */
    fun verifyEmail(code: String, onSuccess: () -> Unit, onInvalidCode: () -> Unit, onFailure: (Throwable) -> Unit) {
        verificationApi.verifyEmailActivationCode(code).enqueueFor({ response: ApiResponseVerifyEmailActivationCode ->
            if (response.status == ApiResponseVerifyEmailActivationCode.Status.OK) {
                withVerification(onFailure) {
                    newVerificationApi.verifyEmail(ApiVerifyEmail(it.posId, it.upId, EmailRedemption(institutionEmail, code)))
                        .enqueueVerified(onSuccess, onFailure)
                }
            } else {
                onInvalidCode()
            }
        }, onFailure)
    }

    fun verifyToken(token: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        withVerification(onFailure) {
            newVerificationApi.verifyToken(ApiVerifyToken(it.posId, it.upId, TokenRedemption(token)))
                .enqueueVerified(onSuccess, onFailure)
        }
    }

    fun verifyCollection(onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        withVerification(onFailure) {
            newVerificationApi.verifyCollection(ApiVerifyCollection(it.posId, it.upId))
                .enqueueVerified(onSuccess, onFailure, verifies = false)
        }
    }

    fun invalidateCache() {
        verification = null
    }

    private fun withVerification(onFailure: (Throwable) -> Unit, action: (Verification) -> Unit) {
        getVerification(action, onFailure)
    }

    private fun Call<PatchResponse>.enqueueVerified(onSuccess: () -> Unit, onFailure: (Throwable) -> Unit, verifies: Boolean = true) {
        enqueueFor({ response: PatchResponse ->
            if (response.isSuccess) {
                if (verifies) localStorage.putBoolean(StorageKey.IS_VERIFIED, true)
                invalidateCache()
                onSuccess()
            } else {
                onFailure(RuntimeException("The verification was refused"))
            }
        }, onFailure)
    }
}
