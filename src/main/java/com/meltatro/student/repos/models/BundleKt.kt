/*
 * True only for one product with one variant of type PASS_ID; short-circuiting avoids indexing an
 * empty list.
 */
@file:JvmName("BundleKt")

package com.meltatro.student.repos.models

fun isOnlyPassId(productsList: List<Product>) = productsList.size == 1 && productsList[0].variants.size == 1 && productsList[0].variants[0].type == VariantType.PASS_ID
