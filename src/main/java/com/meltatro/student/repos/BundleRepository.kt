/*
 * Loads bundles and their products through BundleApi and reports each result through exactly one
 * of three callbacks: success, error or emptyListError. The bundle list is kept in memory after
 * the first response that carries a non-empty list, while product lists are fetched on every call.
 */
package com.meltatro.student.repos

import com.meltatro.student.network.models.ApiBundleListResponse
import com.meltatro.student.network.models.ApiBundleProductListResponse
import com.meltatro.student.network.services.BundleApi
import com.meltatro.student.repos.models.Bundle
import com.meltatro.student.repos.models.Product
import com.meltatro.student.ui.base.BaseCallback

import javax.inject.Inject

class BundleRepository @Inject constructor(private val service: BundleApi) {

    /**
     * In-memory copy of the last bundle list received; null until a response with a non-empty list
     * arrives.
     */
    private var bundles: List<Bundle>? = null

    fun getBundleList(
        success: (List<Bundle>) -> Unit,
        error: (Throwable) -> Unit,
        emptyListError: () -> Unit
    ) {
        // Any cached list goes straight to success without a network call.
        bundles?.let {
            success.invoke(it)
            return
        }
        service.getBundleList().enqueue(object : BaseCallback<ApiBundleListResponse>() {
            override fun success(response: ApiBundleListResponse) {
                // Only a non-empty list is cached; after a null or empty one the next call fetches
                // again and reaches emptyListError as long as the list stays empty.
                bundles = response.bundles.takeUnless { it.isNullOrEmpty() }
                if (!response.bundles.isNullOrEmpty()) {
                    success.invoke(response.bundles)
                } else {
                    emptyListError.invoke()
                }
            }

            override fun failure(throwable: Throwable) {
                error.invoke(throwable)
            }

        })
    }

    fun getProductsForBundle(
        bundleId: String,
        success: (List<Product>) -> Unit,
        error: (Throwable) -> Unit,
        emptyListError: () -> Unit
    ) {
        service.getBundleProductList(bundleId)
            .enqueue(object : BaseCallback<ApiBundleProductListResponse>() {
                override fun success(response: ApiBundleProductListResponse) {
                    // Null and empty product lists are both reported through emptyListError.
                    if (!response.products.isNullOrEmpty()) {
                        success.invoke(response.products)
                    } else {
                        emptyListError.invoke()
                    }
                }

                override fun failure(throwable: Throwable) {
                    error.invoke(throwable)
                }
            })
    }
}
