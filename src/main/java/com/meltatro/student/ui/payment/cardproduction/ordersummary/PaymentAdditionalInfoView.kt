/*
 * Declares the screen for extra payment details. It covers looking up a postcode, picking a
 * suggested address or typing one in, filling in personal details, and clearing fields. It also
 * shows lookup and connectivity errors, and finally moves on to payment once the details are
 * ready.
 */
package com.meltatro.student.ui.payment.cardproduction.ordersummary

import com.meltatro.student.network.models.FullAddress
import com.meltatro.student.network.models.UserAddress
import com.meltatro.student.ui.base.BaseView

interface PaymentAdditionalInfoView : BaseView {

    fun showPostcodeLookup()
    fun showAddressFieldsAndDisablePostcodeLookup()
    fun showAddressFields()
    fun showFetchingAddressList()
    fun showFetchingFullAddress()
    fun populateCountryCode(countryCode: String)
    fun populatePostcode(postcode: String)
    fun populateAddressList(addressList: List<UserAddress>)
    fun populateAddress(
            addressLine1: String,
            addressLine2: String,
            town: String,
            county: String
    )

    fun populateFullAddress(fullAddress: FullAddress)
    /**
     * All four personal fields are required, non-null strings.
     */
    fun populatePersonalDetails(firstName: String, lastName: String, email: String, phone: String)
    fun clearAddressSelection()
    fun clearAddressFields()
    fun clearPostcode()
    fun showFullAddressError()
    fun showInvalidPostcode()
    fun showErrorDialog()
    /**
     * cancelAction defaults to null, so a caller can pass only a retry action.
     */
    fun showConnectivityErrorDialog(retryAction: () -> Unit, cancelAction: (() -> Unit)? = null)
    fun goToPayment()
}
