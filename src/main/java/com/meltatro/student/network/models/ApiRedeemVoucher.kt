/*
 * Models a voucher redemption reply that Gson reads as an item wrapping an optional payload with
 * the code and its dates.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ApiRedeemVoucher(
        @SerializedName("item")
        val item: Item
) {

    /**
     * A null payload means the reply carried no voucher, so callers must check it.
     */
    data class Item(
            @SerializedName("payload")
            val payload: Payload?
    ) {

        data class Payload(
                @SerializedName("voucher_code")
                val uniqueCode: String?,
                @SerializedName("start_date")
                val startDate: String,
                @SerializedName("end_date")
                val endDate: String,
                @SerializedName("expiration_date")
                val expirationDate: Date
        )

    }
}
