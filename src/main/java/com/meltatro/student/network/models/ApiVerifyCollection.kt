/*
 * Pairs two optional ids with fixed collection method and success values.
 */
package com.meltatro.student.network.models

data class ApiVerifyCollection(
    val posId: String?,
    val upId: String?) {
    val ssdMethod: String = "collection"

    val result: String = "success"
}
