/*
 * Collects the personal details and billing address needed for a card payment, acting as a passive
 * view that a presenter drives. onCreate injects and attaches the presenter, asks it to load
 * existing data, then routes widget events (country change, manual entry, postcode lookup,
 * postcode typing, submit) to it. The presenter answers through the view methods, which switch
 * between postcode lookup, a selectable address list with a progress bar, and editable address
 * fields. The address adapter exists only once populateAddressList has run, so the methods that
 * touch it rely on that order. The presenter is released in onDestroy.
 */
package com.meltatro.student.ui.payment.cardproduction.ordersummary

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.databinding.ActivityPaymentAdditionalInfoBinding
import com.meltatro.student.network.models.FullAddress
import com.meltatro.student.network.models.UserAddress
import com.meltatro.student.ui.payment.homeaddressentry.AddressListAdapter
import com.meltatro.student.utils.extensions.getStringIfNotBlank
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

class PaymentAdditionalInfoActivity : AppCompatActivity(), PaymentAdditionalInfoView {

    private lateinit var binding: ActivityPaymentAdditionalInfoBinding
    /**
     * Assigned only in populateAddressList; showFetchingFullAddress, clearAddressSelection and
     * hideLoadingAndEnablePostcode throw UninitializedPropertyAccessException if called before any
     * address list arrives.
     */
    private lateinit var addressListAdapter: AddressListAdapter

    @Inject
    lateinit var presenter: PaymentAdditionalInfoPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentAdditionalInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (application as App).paymentComponent.inject(this)

        setToolbar(R.string.payment_info_title)

        // The presenter must be attached before onViewLoaded so it can call back into this view.
        // Listeners are registered below, after loading, so text or country values the presenter
        // fills in while loading do not echo back to it as user events.
        presenter.onAttach(this)
        presenter.onViewLoaded()

        binding.rvPostcodeSearchList.layoutManager = LinearLayoutManager(this)

        // Passes the picker's current name code, not the listener argument, so the presenter
        // always sees what the picker now shows.
        binding.pickerPaymentCountry.setOnCountryChangeListener {
            presenter.onCountrySelected(binding.pickerPaymentCountry.selectedCountryNameCode)
        }

        binding.textPaymentEnterAddressManually.setOnClickListener {
            // The link's own visible text is handed to the presenter along with the tap.
            presenter.onManualEntry(binding.textPaymentEnterAddressManually.text.toString())
        }

        binding.textPaymentPostCodeLookup.setOnClickListener {
            presenter.onPostcodeLookup()
        }

        binding.btnSubmit.setOnClickListener {
            onSubmit()
        }

        binding.ietPaymentPostcode.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // Not required
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not required
            }

            // Fires on every edit, including setText and clear calls made by this view
            // (populatePostcode, populateFullAddress, clearPostcode). Each of those also reaches
            // the presenter as a postcode entry.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onPostcodeEntered(binding.ietPaymentPostcode.text.toString())
            }
        })
    }

    override fun populatePersonalDetails(
        firstName: String,
        lastName: String,
        email: String,
        phone: String
    ) {
        binding.ietPaymentFirstName.setText(firstName)
        binding.ietPaymentLastName.setText(lastName)
        binding.ietPaymentEmail.setText(email)
        binding.ietPaymentPhone.setText(phone)
    }

    override fun populateCountryCode(countryCode: String) {
        binding.pickerPaymentCountry.setDefaultCountryUsingNameCode(countryCode)
        // Setting the default alone does not change the current selection; resetting makes the
        // picker show the given code.
        binding.pickerPaymentCountry.resetToDefaultCountry()
    }

    override fun populatePostcode(postcode: String) {
        binding.ietPaymentPostcode.setText(postcode)
    }

    override fun populateAddress(
        addressLine1: String,
        addressLine2: String,
        town: String,
        county: String
    ) {
        // Makes the fields visible and hides any search list before they are filled.
        showAddressFields()

        binding.ietPaymentAddressLine1.setText(addressLine1)
        binding.ietPaymentAddressLine2.setText(addressLine2)
        binding.ietPaymentTown.setText(town)
        binding.ietPaymentCounty.setText(county)
    }

    /**
     * Unlike showAddressFields, this also hides the lookup link, so the user cannot return to
     * postcode lookup.
     */
    override fun showAddressFieldsAndDisablePostcodeLookup() {
        binding.tilPaymentPostcode.error = null
        binding.llAddressFields.setVisible(true)
        binding.rvPostcodeSearchList.setVisible(false)
        binding.textPaymentEnterAddressManually.setVisible(false)
        binding.textPaymentPostCodeLookup.setVisible(false)
    }

    /**
     * Leaves the search list and progress bar as they were.
     */
    override fun showPostcodeLookup() {
        binding.tilPaymentPostcode.error = null
        binding.llAddressFields.setVisible(false)
        binding.textPaymentEnterAddressManually.setVisible(true)
        binding.textPaymentPostCodeLookup.setVisible(false)
    }

    override fun showAddressFields() {
        binding.tilPaymentPostcode.error = null
        binding.llAddressFields.setVisible(true)
        binding.textPaymentEnterAddressManually.setVisible(false)
        binding.textPaymentPostCodeLookup.setVisible(true)
        binding.rvPostcodeSearchList.setVisible(false)
    }

    override fun showFetchingAddressList() {
        binding.tilPaymentPostcode.error = null
        binding.progressbarPayment.setVisible(true)
    }

    override fun populateAddressList(addresses: List<UserAddress>) {
        binding.tilPaymentPostcode.error = null
        binding.progressbarPayment.setVisible(false)

        // A new adapter replaces the previous one for each result set. The click handler reads the
        // property at click time, so it always uses the current adapter.
        addressListAdapter = AddressListAdapter(
            this,
            addresses,
            object : AddressListAdapter.OnRecyclerItemClickListener {
                override fun onItemClick(position: Int) {
                    // Redraws the tapped row so its selection shows before the presenter starts
                    // fetching that address.
                    addressListAdapter.notifyItemChanged(position)
                    presenter.onAddressSelected(addressListAdapter.getItem(position))
                }
            })
        binding.rvPostcodeSearchList.adapter = addressListAdapter
        binding.rvPostcodeSearchList.setVisible(true)
    }

    override fun showInvalidPostcode() {
        binding.progressbarPayment.setVisible(false)
        binding.rvPostcodeSearchList.setVisible(false)
        binding.tilPaymentPostcode.error = this.getString(R.string.home_address_invalid_postcode_error)
    }

    /**
     * The dialog cannot be dismissed by back or by touching outside, so the user must pick retry
     * or cancel. cancelAction may be null.
     */
    override fun showConnectivityErrorDialog(retryAction: () -> Unit, cancelAction: (() -> Unit)?) {
        binding.progressbarPayment.setVisible(false)
        val dialog = DialogFactory.createRetryDialog(
            this,
            R.string.error_no_internet_message,
            retryAction,
            cancelAction
        )

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    override fun showErrorDialog() {
        binding.progressbarPayment.setVisible(false)
        DialogFactory.createNeutralDialog(
            this,
            layoutInflater,
            R.string.dialog_default_title,
            R.string.dialog_default_message,
            R.string.dialog_default_neutral_button_text
        ).show()
    }

    /**
     * Blocks postcode edits and further list taps while one full address is being fetched.
     * hideLoadingAndEnablePostcode restores both.
     */
    override fun showFetchingFullAddress() {
        binding.progressbarPayment.setVisible(true)
        binding.ietPaymentPostcode.isEnabled = false
        addressListAdapter.setClickEnabled(false)
    }

    override fun populateFullAddress(fullAddress: FullAddress) {
        hideLoadingAndEnablePostcode()
        showAddressFields()

        clearAddressFields()

        // Populate the address fields with the return value from the address endpoint
        binding.ietPaymentAddressLine1.setText(fullAddress.addressLine1)
        binding.ietPaymentAddressLine2.setText(fullAddress.addressLine2)
        binding.ietPaymentTown.setText(fullAddress.town)
        binding.ietPaymentCounty.setText(fullAddress.county)
        // Because the watcher is attached, this setText also reports the returned postcode to the
        // presenter as an entry.
        binding.ietPaymentPostcode.setText(fullAddress.postcode)
    }

    override fun clearAddressSelection() {
        hideLoadingAndEnablePostcode()
        addressListAdapter.clearSelection()
    }

    override fun clearPostcode() {
        binding.ietPaymentPostcode.text?.clear()
    }

    override fun clearAddressFields() {
        binding.ietPaymentAddressLine1.text?.clear()
        binding.ietPaymentAddressLine2.text?.clear()
        binding.ietPaymentTown.text?.clear()
        binding.ietPaymentCounty.text?.clear()
    }

    /**
     * Fields are shown empty so the user can type the address, with the error shown under the
     * postcode input.
     */
    override fun showFullAddressError() {
        hideLoadingAndEnablePostcode()
        showAddressFields()

        clearAddressFields()

        binding.tilPaymentPostcode.error = getString(R.string.home_address_full_address_error)
    }

    override fun goToPayment() {
        // Closes this screen and returns to the previous one without passing back a result.
        finish()
    }

    private fun hideLoadingAndEnablePostcode() {
        binding.progressbarPayment.setVisible(false)
        binding.ietPaymentPostcode.isEnabled = true
        addressListAdapter.setClickEnabled(true)
    }

    /**
     * Fields are read at tap time. Text fields go through getStringIfNotBlank, while the country
     * code is taken straight from the picker. The argument order, with button text first and
     * country code last, must match the presenter's onSubmit parameters.
     */
    private fun onSubmit() {
        val firstNameText = binding.ietPaymentFirstName.getStringIfNotBlank()
        val surnameText = binding.ietPaymentLastName.getStringIfNotBlank()
        val emailText = binding.ietPaymentEmail.getStringIfNotBlank()
        val phoneNumberText = binding.ietPaymentPhone.getStringIfNotBlank()
        val postcodeText = binding.ietPaymentPostcode.getStringIfNotBlank()
        val countryCodeText = binding.pickerPaymentCountry.selectedCountryNameCode
        val addressLine1Text = binding.ietPaymentAddressLine1.getStringIfNotBlank()
        val addressLine2Text = binding.ietPaymentAddressLine2.getStringIfNotBlank()
        val townText = binding.ietPaymentTown.getStringIfNotBlank()
        val countyText = binding.ietPaymentCounty.getStringIfNotBlank()
        val submitButtonText = binding.btnSubmit.text.toString()
        presenter.onSubmit(submitButtonText, firstNameText, surnameText, emailText, phoneNumberText, postcodeText,
            addressLine1Text, addressLine2Text, townText, countyText, countryCodeText)
    }

    override fun onDestroy() {
        // The presenter hears of destruction while still attached, then is detached before the
        // activity is torn down.
        presenter.onViewDestroyed()
        presenter.onDettach()
        super.onDestroy()
    }
}
