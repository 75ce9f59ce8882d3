/*
 * Response body that holds the list of Product entries under the "products" JSON key.
 */
package com.meltatro.student.network.models

import com.meltatro.student.repos.models.Product

data class ApiBundleProductListResponse(
        val products: List<Product>
)
