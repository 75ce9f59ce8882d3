/*
 * Requests the deletion of the user's account, or withdraws a pending request
 * (AccountDeletionApi). A response whose result is not success counts as a failure.
 */
package com.meltatro.student.repos

import com.meltatro.student.network.models.DeleteAccountRequest
import com.meltatro.student.network.models.DeleteAccountResponse
import com.meltatro.student.network.services.AccountDeletionApi
import com.meltatro.student.ui.base.BaseCallback

import javax.inject.Inject

import retrofit2.Call

class AccountDeletionRepository @Inject constructor(private val accountDeletionApi: AccountDeletionApi) {

    /**
     * Asynchronous: the call is only enqueued and nothing is returned, so the outcome arrives
     * solely through exactly one of the two callbacks.
     */
    fun deleteAccount(request: DeleteAccountRequest, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        accountDeletionApi.deleteAccount(request).enqueueFor(onSuccess, onFailure)
    }

    /**
     * Withdraws a pending request, judged by the same isSuccess check as deleteAccount.
     */
    fun recoverAccount(request: DeleteAccountRequest, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        accountDeletionApi.recoverAccount(request).enqueueFor(onSuccess, onFailure)
    }

    /**
     * Shared by both requests: a reply whose isSuccess is true calls onSuccess, while a null body
     * or a false or missing isSuccess becomes a RuntimeException passed to onFailure. Errors that
     * BaseCallback routes to failure reach onFailure unchanged.
     */
    private fun Call<DeleteAccountResponse>.enqueueFor(onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        enqueue(object : BaseCallback<DeleteAccountResponse>() {
            override fun success(response: DeleteAccountResponse?) {
                if (response?.isSuccess == true) onSuccess()
                else onFailure(RuntimeException("The account request was refused"))
            }

            override fun failure(throwable: Throwable) {
                onFailure(throwable)
            }
        })
    }
}
