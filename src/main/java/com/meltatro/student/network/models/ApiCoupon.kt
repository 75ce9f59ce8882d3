/*
 * Holds one coupon record: two ids, an is_read flag, and a nested payload carrying the title plus
 * the brand's name and logo URL.
 */
package com.meltatro.student.network.models

data class ApiCoupon(
    val id : String,
    val coupon_id:String,
    val payload:Payload,
    val is_read : Boolean
) {
    data class Payload(
        val brand : Brand,
        val title : String
    ) {
        data class Brand(
            val name : String,
            val logo_image_url : String
        )
    }
}
