/*
 * Declares the home address entry screen. It runs a postcode lookup that offers a list of
 * addresses, then fills the address fields from the one chosen or from values already known. It
 * also switches the next button on and off, shows loading and error states, and shows a gold,
 * black or red card.
 */
package com.meltatro.student.ui.payment.homeaddressentry

import com.meltatro.student.network.models.FullAddress
import com.meltatro.student.network.models.UserAddress
import com.meltatro.student.ui.base.BaseView

interface HomeAddressEntryView : BaseView {

    fun showPostcodeLookup()
    fun showAddressFields()
    fun showFetchingAddressList()
    fun populatePostcodeLookup(postcode: String)
    fun populateAddressList(addressList: List<UserAddress>)
    /**
     * This overload takes each field, postcode included, as a separate string. The overload below
     * takes a FullAddress model.
     */
    fun populateFullAddress(
            postcode: String,
            addressLine1: String,
            addressLine2: String,
            town: String,
            county: String
    )

    fun populateFullAddress(fullAddress: FullAddress)
    fun clearAddressSelection()
    fun showFetchingFullAddress()
    fun showFullAddressError()
    fun showInvalidPostcode()
    fun showErrorDialog()
    /**
     * cancelAction is optional, so a dialog may offer only a retry.
     */
    fun showConnectivityErrorDialog(retryAction: () -> Unit, cancelAction: (() -> Unit)? = null)
    fun enableNextButton()
    fun disableNextButton()
    fun showLoading(isVisible: Boolean)
    fun showGoldCard()
    fun showBlackCard()
    fun showRedCard()
}
