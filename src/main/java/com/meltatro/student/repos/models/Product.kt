/*
 * Holds a purchasable product with pricing, an optional charity and its variants, and reads its
 * duration from the MELTATRO variant.
 */
package com.meltatro.student.repos.models

import java.io.Serializable

data class Product(val id: String,
                   val name: String,
                   val price: Double,
                   val deliveryCharge: Double,
                   val charity: Charity?,
                   val variants: List<Variant>) : Serializable {

    /**
     * Throws NoSuchElementException when no variant has type MELTATRO.
     */
    val duration: Int get() = variants.first {variant ->
        variant.type == VariantType.MELTATRO
    }.duration

}
