/*
 * Reads a unique code reply whose body may sit under unique_code or payload, with the code itself
 * under unique_code or voucher_code.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ApiUniqueCodeResponse(
    @SerializedName(value = "unique_code", alternate = ["payload"])
    val uniqueCodeResponse: UniqueCodeResponse? = null) {

    /**
     * Every field is nullable, so a reply missing any key still parses.
     */
    data class UniqueCodeResponse(
            @SerializedName(value = "unique_code", alternate = ["voucher_code"])
            val uniqueCode: String? = null,
            @SerializedName("start_date")
            val startDate: String? = null,
            @SerializedName("end_date")
            val endDate: String? = null,
            @SerializedName("expiration_date")
            val expirationDate: Date? = null)
}
