/*
 * Coupon summary holding two ids, brand name and logo, a title and a read flag.
 */
package com.meltatro.student.repos.models

data class Coupon(val id: String, val couponId: String, val brandName: String, val brandLogoUrl: String, val title: String, val is_read: Boolean)
