/*
 * The user's coupons (CouponsApi): the list shown in the wallet, marking one as read, and
 * redeeming one for a unique code or as a generic coupon. Failures are logged before they are
 * handed on.
 */
package com.meltatro.student.repos

import com.meltatro.student.network.services.CouponsApi
import com.meltatro.student.repos.models.Coupon
import com.meltatro.student.repos.models.PatchResponse
import com.meltatro.student.repos.models.RedeemUniqueCode
import com.meltatro.student.ui.base.BaseCallback
import com.meltatro.student.utils.MeltatroLogger

import javax.inject.Inject

import retrofit2.Call

/**
 * All four requests go through the private enqueueFor below, so its logging and its rule that an
 * empty body counts as a failure apply to each of them.
 */
class CouponsRepository @Inject constructor(
    private val couponsApi: CouponsApi,
    private val logger: MeltatroLogger
) {

    fun getCoupons(onSuccess: (List<Coupon>) -> Unit, onFailure: (Throwable) -> Unit) {
        // toList() turns the response body into the List type that onSuccess takes.
        couponsApi.getCoupons().enqueueFor({ onSuccess(it.toList()) }, onFailure)
    }

    fun setReadCoupon(couponId: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        // A PatchResponse is checked by result(). A refusal there calls onFailure directly, not
        // the callback's failure, so refusals are never logged.
        couponsApi.setReadCoupon(couponId).enqueueFor({ result(it, onSuccess, onFailure) }, onFailure)
    }

    fun redeemUniqueCoupon(
        couponId: String,
        onSuccess: (RedeemUniqueCode?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // onSuccess accepts a nullable value, but enqueueFor only ever calls it with a non-null
        // body.
        couponsApi.redeemUniqueCoupon(couponId).enqueueFor(onSuccess, onFailure)
    }

    fun redeemGenericCoupon(couponId: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        couponsApi.redeemGenericCoupon(couponId).enqueueFor({ result(it, onSuccess, onFailure) }, onFailure)
    }

    private fun result(response: PatchResponse, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        if (response.isSuccess) onSuccess() else onFailure(RuntimeException("The coupon request was refused"))
    }

    private fun <T> Call<T>.enqueueFor(onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) {
        enqueue(object : BaseCallback<T>() {
            override fun success(response: T?) {
                // A null body goes to this callback's own failure, so it is logged and then handed
                // on as a RuntimeException.
                response?.let(onSuccess) ?: failure(RuntimeException("Empty coupons response"))
            }

            override fun failure(throwable: Throwable) {
                // For an exception with no message, message.toString() logs the text "null".
                logger.e(TAG, "Coupons request failed: %s", throwable.message.toString())
                onFailure(throwable)
            }
        })
    }

    companion object {
        private const val TAG = "CouponsRepository"
    }
}
