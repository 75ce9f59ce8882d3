/*
 * Postcode lookup for delivery and billing addresses (AddressApi): the addresses at a postcode,
 * then the full address of the one picked.
 */
package com.meltatro.student.repos

import com.meltatro.student.network.models.AddressApi
import com.meltatro.student.network.models.FullAddress
import com.meltatro.student.network.models.UserAddress
import com.meltatro.student.network.models.UserAddresses
import com.meltatro.student.ui.base.BaseCallback

import javax.inject.Inject

class AddressRepository @Inject constructor(private val addressApi: AddressApi) {

    /**
     * An unknown postcode gives an empty list.
     */
    fun getAddresses(postcode: String, onSuccess: (List<UserAddress>) -> Unit, onFailure: (Throwable) -> Unit) {
        addressApi.getAddresses(postcode).enqueue(object : BaseCallback<UserAddresses>() {
            override fun success(response: UserAddresses?) {
                onSuccess(response?.addresses ?: emptyList())
            }

            override fun failure(throwable: Throwable) {
                onFailure(throwable)
            }
        })
    }

    fun getFullAddress(id: String, onSuccess: (FullAddress) -> Unit, onFailure: (Throwable) -> Unit) {
        addressApi.getFullAddress(id).enqueueFor(onSuccess, onFailure)
    }
}
