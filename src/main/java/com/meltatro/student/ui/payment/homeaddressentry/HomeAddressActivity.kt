package com.meltatro.student.ui.payment.homeaddressentry

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityHomeAddressBinding
import com.meltatro.student.network.models.FullAddress
import com.meltatro.student.network.models.UserAddress
import com.meltatro.student.sharedprefs.CardProductionStore
import com.meltatro.student.ui.payment.model.Address
import com.meltatro.student.utils.extensions.getStringIfNotBlank
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.dialog.DialogFactory
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject

/**
 * Implements TextWatcher itself so that one listener instance can serve several input fields at
 * once.
 */
class HomeAddressActivity : AppCompatActivity(), HomeAddressEntryView, TextWatcher {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var cardProductionStore: CardProductionStore

    @Inject
    lateinit var presenter: HomeAddressEntryPresenter

    @Inject
    lateinit var userNavigator: UserNavigator

    private lateinit var binding: ActivityHomeAddressBinding

    /**
     * Assigned only in populateAddressList. showFetchingFullAddress, clearAddressSelection and
     * hideLoadingAndEnablePostcode all use it, so the presenter must deliver a list before calling
     * any of them.
     */
    private lateinit var addressListAdapter: AddressListAdapter

    /**
     * Tells the presenter first and sets the exit animation. It then disables itself and
     * dispatches back again, so the next handler in the dispatcher (by default, finishing the
     * activity) runs instead of this callback being called again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).paymentComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The binding is inflated before presenter.onAttach and onViewLoaded, because presenter
        // callbacks write straight into binding views.
        binding = ActivityHomeAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(R.string.home_address_activity_title)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        userNavigator.attachActivity(this)
        presenter.onAttach(this)
        presenter.onViewLoaded()

        binding.rvHomeAddressList.layoutManager = LinearLayoutManager(this)
        binding.ietHomeAddressLine1.addTextChangedListener(this)
        binding.ietHomeAddressTown.addTextChangedListener(this)
        binding.ietHomeAddressPostcode.addTextChangedListener(this)
        // The postcode field has two watchers, so each change to it causes both onAddressEntered
        // and onPostcodeEntered.
        binding.ietHomeAddressPostcode.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}

                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence, start: Int, before: Int, count: Int
                ) {
                    // Reads the field's current text rather than the s argument; both hold the
                    // same content at this point.
                    presenter.onPostcodeEntered(binding.ietHomeAddressPostcode.text.toString())
                }
            }
        )

        binding.textHomeAddressManualEntryButton.setOnClickListener {
            // Passes the button's visible label together with the current field values, and the
            // next button below does the same.
            presenter.onManualEntry(
                binding.textHomeAddressManualEntryButton.text.toString(), getAddress()
            )
        }

        binding.textHomeAddressPostCodeLookup.setOnClickListener {
            presenter.onPostcodeLookup()
        }
        binding.buttonHomeAddressNext.setOnClickListener {
            presenter.onSend(binding.buttonHomeAddressNext.text.toString(), getAddress())
        }

    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump's inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The Address covers all five fields, even though only three of them trigger this call.
        presenter.onAddressEntered(getAddress())
    }

    override fun afterTextChanged(s: Editable) {

    }

    override fun showLoading(show: Boolean) {
        binding.progressbarHomeAddress.setVisible(show)
    }

    override fun showGoldCard() {
        binding.ivHomeAddressSelectedCard.setImageResource(R.drawable.pro_card_gold_small)
    }

    override fun showRedCard() {
        binding.ivHomeAddressSelectedCard.setImageResource(R.drawable.apprentince_card)
    }

    override fun showBlackCard() {
        binding.ivHomeAddressSelectedCard.setImageResource(R.drawable.smart_card_black_small)
    }

    override fun populatePostcodeLookup(postcode: String) {
        binding.ietHomeAddressPostcode.setText(postcode)
    }

    /**
     * Each setText below fires the text watchers. The presenter therefore gets a series of partial
     * addresses, for example one with only the postcode set right after the first call, and the
     * postcode call also fires onPostcodeEntered.
     */
    override fun populateFullAddress(
        postcode: String, addressLine1: String, addressLine2: String, town: String, county: String
    ) {
        showAddressFields()
        binding.ietHomeAddressPostcode.setText(postcode)
        binding.ietHomeAddressLine1.setText(addressLine1)
        binding.ietHomeAddressLine2.setText(addressLine2)
        binding.ietHomeAddressTown.setText(town)
        binding.ietHomeAddressCounty.setText(county)
    }

    override fun showFetchingAddressList() {
        binding.tilHomeAddressPostcode.error = null
        binding.progressbarHomeAddress.setVisible(true)
    }

    /**
     * Builds a fresh adapter on every call. The click listener reads addressListAdapter when a tap
     * happens, so it always works against the newest list.
     */
    override fun populateAddressList(addresses: List<UserAddress>) {
        binding.tilHomeAddressPostcode.error = null
        binding.progressbarHomeAddress.setVisible(false)
        addressListAdapter = AddressListAdapter(this, addresses,
            object : AddressListAdapter.OnRecyclerItemClickListener {
                override fun onItemClick(position: Int) {
                    // Redraws the tapped row before the presenter is told which item was chosen.
                    addressListAdapter.notifyItemChanged(position)
                    presenter.onAddressSelected(addressListAdapter.getItem(position))
                }
            })
        binding.rvHomeAddressList.adapter = addressListAdapter
        binding.rvHomeAddressList.setVisible(true)
    }

    override fun showInvalidPostcode() {
        binding.progressbarHomeAddress.setVisible(false)
        binding.rvHomeAddressList.setVisible(false)
        binding.tilHomeAddressPostcode.error =
            getString(R.string.home_address_invalid_postcode_error)
    }

    /**
     * Locks the postcode field and list taps while the full address is fetched.
     * hideLoadingAndEnablePostcode undoes all three changes.
     */
    override fun showFetchingFullAddress() {
        binding.progressbarHomeAddress.setVisible(true)
        binding.ietHomeAddressPostcode.isEnabled = false
        addressListAdapter.setClickEnabled(false)
    }

    override fun populateFullAddress(fullAddress: FullAddress) {
        hideLoadingAndEnablePostcode()
        showAddressFields()
        clearAddressFields()
        binding.ietHomeAddressLine1.setText(fullAddress.addressLine1)
        binding.ietHomeAddressLine2.setText(fullAddress.addressLine2)
        binding.ietHomeAddressTown.setText(fullAddress.town)
        binding.ietHomeAddressCounty.setText(fullAddress.county)
        // The postcode is set last, so the watcher calls fired by the earlier fields still see the
        // old postcode text.
        binding.ietHomeAddressPostcode.setText(fullAddress.postcode)
    }

    override fun showFullAddressError() {
        hideLoadingAndEnablePostcode()
        showAddressFields()
        clearAddressFields()
        binding.tilHomeAddressPostcode.error = getString(R.string.home_address_full_address_error)
    }

    override fun clearAddressSelection() {
        hideLoadingAndEnablePostcode()
        addressListAdapter.clearSelection()
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch, so it closes only through its
     * buttons. cancelAction may be null.
     */
    override fun showConnectivityErrorDialog(retryAction: () -> Unit, cancelAction: (() -> Unit)?) {
        binding.progressbarHomeAddress.setVisible(false)
        DialogFactory.createRetryDialog(
            this,
            R.string.error_no_internet_message,
            retryAction,
            cancelAction
        ).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }.show()
    }

    override fun showErrorDialog() {
        binding.progressbarHomeAddress.setVisible(false)
        DialogFactory.createNeutralDialog(
            this,
            layoutInflater,
            R.string.dialog_default_title,
            R.string.dialog_default_message,
            R.string.dialog_default_neutral_button_text
        )
            .show()
    }

    /**
     * Switches to manual entry: shows the address fields, hides the manual entry button and the
     * lookup list, and clears any postcode error.
     */
    override fun showAddressFields() {
        binding.tilHomeAddressPostcode.error = null
        binding.llAddressFields.setVisible(true)
        binding.textHomeAddressManualEntryButton.setVisible(false)
        binding.rvHomeAddressList.setVisible(false)
    }

    override fun showPostcodeLookup() {
        binding.tilHomeAddressPostcode.error = null
        binding.llAddressFields.setVisible(false)
        binding.textHomeAddressManualEntryButton.setVisible(true)
        // The next button stays disabled until the presenter calls enableNextButton.
        binding.buttonHomeAddressNext.isEnabled = false
    }

    override fun enableNextButton() {
        binding.buttonHomeAddressNext.isEnabled = true
    }

    override fun disableNextButton() {
        binding.buttonHomeAddressNext.isEnabled = false
    }

    private fun hideLoadingAndEnablePostcode() {
        binding.progressbarHomeAddress.setVisible(false)
        binding.ietHomeAddressPostcode.isEnabled = true
        addressListAdapter.setClickEnabled(true)
    }

    private fun clearAddressFields() {
        binding.ietHomeAddressLine1.text?.clear()
        binding.ietHomeAddressLine2.text?.clear()
        binding.ietHomeAddressTown.text?.clear()
        binding.ietHomeAddressCounty.text?.clear()
    }

    private fun getAddress(): Address {
        // The ?: "" turns a null from getStringIfNotBlank into an empty string, so Address always
        // receives five non-null strings.
        val postcode = binding.ietHomeAddressPostcode.getStringIfNotBlank() ?: ""
        val addressLine1 = binding.ietHomeAddressLine1.getStringIfNotBlank() ?: ""
        val addressLine2 = binding.ietHomeAddressLine2.getStringIfNotBlank() ?: ""
        val town = binding.ietHomeAddressTown.getStringIfNotBlank() ?: ""
        val county = binding.ietHomeAddressCounty.getStringIfNotBlank() ?: ""
        return Address(postcode, addressLine1, addressLine2, town, county)
    }

    override fun onDestroy() {
        // The presenter is told the view is destroyed and then detached before the navigator
        // releases the activity and super.onDestroy runs.
        presenter.onViewDestroyed()
        presenter.onDettach()
        userNavigator.detachActivity(this)
        super.onDestroy()
    }
}
