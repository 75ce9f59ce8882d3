/*
 * One payment line holding a product id, a donation flag and a delivery type string.
 */
package com.meltatro.student.network.models

data class ApiPaymentItem(val productId: String, val donation: Boolean, val deliveryType:String)
