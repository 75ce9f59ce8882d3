/*
 * Runs the billing details screen. It starts from the details saved before, else from the profile
 * and the card's delivery address. A UK billing address can be looked up by postcode, any other
 * country's is typed in. Submit checks the details (name, e-mail, line 1, town, a postcode valid
 * for the UK) and keeps them with the card production details as the payment info.
 */
package com.meltatro.student.ui.payment.cardproduction.ordersummary

import android.util.Patterns
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.network.models.UserAddress
import com.meltatro.student.repos.AddressRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.User
import com.meltatro.student.sharedprefs.CardProductionStore
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.ui.payment.homeaddressentry.HomeAddressEntryPresenter
import com.meltatro.student.ui.payment.model.PaymentInfoData
import javax.inject.Inject

/**
 * Three fields hold the screen's state across calls and callbacks: the selected country, whether a
 * typed postcode should trigger a lookup, and the postcode last sent for lookup.
 */
class PaymentAdditionalInfoPresenter @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val addressRepository: AddressRepository,
    private val cardProductionStore: CardProductionStore,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster
) : BasePresenterNew<PaymentAdditionalInfoView>() {

    /**
     * The ISO alpha-2 code of the selected billing country, starting at UK. onSubmit takes its own
     * countryCode parameter, which shadows this field, so the field only steers lookup and country
     * switching.
     */
    private var countryCode = UK
    /**
     * A postcode lookup runs only while this is true. It becomes false once address fields are
     * typed into, filled from a lookup, or restored.
     */
    private var isLookupMode = true
    /**
     * A repeated postcode is not looked up twice while this holds it. It is cleared on error, on a
     * country change and on onPostcodeLookup, so the same postcode can be tried again.
     */
    private var lookedUpPostcode: String? = null

    fun onViewLoaded() {
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
        val details = cardProductionStore.getCardProductionDetails()
        val info = details.paymentInfo
        // Saved payment info wins completely: the profile is not fetched and the delivery address
        // is not used. A missing country code is treated as UK.
        if (info != null) {
            countryCode = info.countryCodeAlpha2 ?: UK
            isLookupMode = false
            sendToView {
                populatePersonalDetails(info.firstName.orEmpty(), info.lastName.orEmpty(), info.email.orEmpty(), info.phone.orEmpty())
                populateCountryCode(countryCode)
                populatePostcode(info.postalCode.orEmpty())
                populateAddress(info.streetAddress.orEmpty(), info.extendedAddress.orEmpty(), info.locality.orEmpty(), info.region.orEmpty())
                // A restored non-UK address keeps lookup disabled and the address fields visible.
                if (countryCode != UK) showAddressFieldsAndDisablePostcodeLookup()
            }
            return
        }
        sendToView { populateCountryCode(UK) }
        if (details.addressLine1.isNotBlank()) {
            isLookupMode = false
            sendToView {
                populatePostcode(details.postCode)
                populateAddress(details.addressLine1, details.addressLine2, details.town, details.county)
            }
        } else {
            sendToView { showPostcodeLookup() }
        }
        // For each name, an absent profile value falls back to the stored detail, while a present
        // but null value becomes empty. For example, an absent first name with a stored "A" gives
        // "A". The phone always starts empty.
        userProfileRepository.getUserProfile(SuccessCallback<User> { user ->
            val profile = user.profile
            sendToView {
                populatePersonalDetails(
                    profile.firstName.let { if (it.isPresent) it.get().orEmpty() else details.firstName },
                    profile.lastName.let { if (it.isPresent) it.get().orEmpty() else details.lastName },
                    profile.email ?: details.email,
                    ""
                )
            }
        }, { /* The user types them in. */ })
    }

    fun onCountrySelected(code: String) {
        // Picking the country already selected does nothing, so fields already entered are not
        // cleared.
        if (code == countryCode) return
        countryCode = code
        lookedUpPostcode = null
        sendToView {
            // Switching to UK clears the postcode and address and returns to lookup. Any other
            // country keeps what is already typed and only turns lookup off.
            if (code == UK) {
                isLookupMode = true
                clearPostcode()
                clearAddressFields()
                showPostcodeLookup()
            } else {
                isLookupMode = false
                showAddressFieldsAndDisablePostcodeLookup()
            }
        }
    }

    /**
     * After this, typing a postcode no longer starts a lookup.
     */
    fun onManualEntry(buttonText: String) {
        logTap("enter_address_manually", ButtonTap.ButtonType.INLINE, buttonText)
        isLookupMode = false
        sendToView { showAddressFields() }
    }

    /**
     * Resets to a fresh UK-style lookup. Clearing lookedUpPostcode lets the same postcode be
     * looked up again.
     */
    fun onPostcodeLookup() {
        isLookupMode = true
        lookedUpPostcode = null
        sendToView {
            clearAddressFields()
            clearPostcode()
            showPostcodeLookup()
        }
    }

    fun onPostcodeEntered(postcode: String) {
        // Returns when lookup is off, the country is not UK, the postcode is invalid, or it equals
        // the last postcode sent. For example, entering the same valid postcode twice sends one
        // request.
        if (!isLookupMode || countryCode != UK || !HomeAddressEntryPresenter.isValidPostcode(postcode) ||
            postcode == lookedUpPostcode) return
        // Set before the request, so a repeat call made while the request is running is skipped as
        // well.
        lookedUpPostcode = postcode
        sendToView { showFetchingAddressList() }
        // The request uses the trimmed postcode. An empty result shows invalid postcode rather
        // than an empty list.
        addressRepository.getAddresses(postcode.trim(), { addresses ->
            sendToView { if (addresses.isEmpty()) showInvalidPostcode() else populateAddressList(addresses) }
        }, { throwable ->
            lookedUpPostcode = null
            sendToView {
                if (throwable is NoConnectivityException) {
                    // The retry calls onPostcodeEntered with the same postcode. This only gets
                    // past the duplicate check because lookedUpPostcode was cleared above.
                    showConnectivityErrorDialog({ onPostcodeEntered(postcode) })
                } else {
                    showErrorDialog()
                }
            }
        })
    }

    /**
     * A successful full-address fetch turns lookup off, so later edits of the postcode do not
     * replace the chosen address.
     */
    fun onAddressSelected(userAddress: UserAddress) {
        sendToView { showFetchingFullAddress() }
        addressRepository.getFullAddress(userAddress.id, { fullAddress ->
            isLookupMode = false
            sendToView { populateFullAddress(fullAddress) }
        }, { throwable ->
            sendToView {
                if (throwable is NoConnectivityException) {
                    // The first action retries with the same address, and the second clears the
                    // selection.
                    showConnectivityErrorDialog({ onAddressSelected(userAddress) }, { clearAddressSelection() })
                } else {
                    // Other errors also turn lookup off, so postcode edits after the error start
                    // no new lookup.
                    isLookupMode = false
                    showFullAddressError()
                }
            }
        })
    }

    fun onSubmit(
        buttonText: String,
        firstName: String?,
        lastName: String?,
        email: String?,
        phone: String?,
        postcode: String?,
        addressLine1: String?,
        addressLine2: String?,
        town: String?,
        county: String?,
        countryCode: String
    ) {
        // A UK postcode must pass isValidPostcode, while any other country only needs a non-blank
        // postcode. For example, "FR" with "75001" passes, but "FR" with "  " fails.
        val postcodeValid = if (countryCode == UK) postcode != null && HomeAddressEntryPresenter.isValidPostcode(postcode)
        else !postcode.isNullOrBlank()
        when {
            !postcodeValid -> sendToView { showInvalidPostcode() }
            firstName == null || lastName == null || addressLine1 == null || town == null ||
                email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> sendToView { showErrorDialog() }
            else -> {
                // The submit tap is logged only once the details pass the checks.
                logTap("submit", ButtonTap.ButtonType.PRIMARY_CTA, buttonText)
                // The postcode cannot be null here, because postcodeValid is false for null in
                // both branches. It is trimmed before it is stored.
                val info = PaymentInfoData(
                    firstName, lastName, email, phone, countryCode, addressLine1, addressLine2, county, postcode!!.trim(), town
                )
                // Copying the stored details changes only paymentInfo, so the rest of the card
                // production details are kept.
                cardProductionStore.saveCardProduction(cardProductionStore.getCardProductionDetails().copy(paymentInfo = info))
                sendToView { goToPayment() }
            }
        }
    }

    private fun logTap(name: String, type: ButtonTap.ButtonType, buttonText: String) {
        eventFactory.event().buttonTap().tappedOn(name).ofType(type).inScreen(SCREEN)
            .with(ButtonTap.Optionals(buttonName = buttonText)).create().addToBroadcaster(broadcaster)
    }

    /**
     * The screen sends its events when it goes.
     */
    fun onViewDestroyed() {
        // The view and tap events added during the screen's life are handed over by this one call.
        broadcaster.broadcast()
    }

    companion object {
        private const val SCREEN = "payment_info"
        /**
         * GB is the ISO 3166-1 alpha-2 code for the United Kingdom, matching the countryCodeAlpha2
         * stored in the payment info.
         */
        private const val UK = "GB"
    }
}
