/*
 * Retrofit endpoints that list product bundles and the products inside one bundle.
 */
package com.meltatro.student.network.services

import com.meltatro.student.network.models.ApiBundleListResponse
import com.meltatro.student.network.models.ApiBundleProductListResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface BundleApi {

    @GET("api/4.0.0/product/bundle")
    fun getBundleList(): Call<ApiBundleListResponse>

    /**
     * The bundleId argument fills the bundle_id path segment.
     */
    @GET("api/4.0.0/product/bundle/{bundle_id}/products")
    fun getBundleProductList(@Path("bundle_id") bundleId: String): Call<ApiBundleProductListResponse>
}
