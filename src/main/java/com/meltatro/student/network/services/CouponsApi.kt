/*
 * Retrofit endpoints of the wallet coupons: the list, marking one read, and redeeming a coupon
 * with a unique voucher code or a generic one.
 */
package com.meltatro.student.network.services

import com.meltatro.student.repos.models.Coupon
import com.meltatro.student.repos.models.PatchResponse
import com.meltatro.student.repos.models.RedeemUniqueCode

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CouponsApi {

    @GET("api/4.0.0/coupons")
    fun getCoupons(): Call<Array<Coupon>>

    @PUT("api/4.0.0/coupons/{coupon_id}/read")
    fun setReadCoupon(@Path("coupon_id") couponId: String): Call<PatchResponse>

    @POST("api/4.0.0/coupons/{coupon_id}/redeem-unique")
    fun redeemUniqueCoupon(@Path("coupon_id") couponId: String): Call<RedeemUniqueCode>

    @POST("api/4.0.0/coupons/{coupon_id}/redeem")
    fun redeemGenericCoupon(@Path("coupon_id") couponId: String): Call<PatchResponse>
}
