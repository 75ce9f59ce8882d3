/*
 * Wraps a list of addresses that Gson reads from the JSON key userAddress.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName

data class UserAddresses(@SerializedName("userAddress")
                         val addresses: List<UserAddress>
)
