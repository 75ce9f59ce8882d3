/*
 * Runs the home address step. A valid UK postcode typed in lookup mode fetches the addresses at
 * it, and picking one fills the fields with its full address; the user may also type the address.
 * Next is enabled once line 1, town and a valid postcode are there. Send saves the address to the
 * profile as the delivery address, with home delivery, and to the card production details.
 */
package com.meltatro.student.ui.payment.homeaddressentry

import com.google.gson.Gson
import com.meltatro.student.coordinator.user.DeliveryFlowCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.network.models.ArrangeDelivery
import com.meltatro.student.network.models.UserAddress
import com.meltatro.student.network.models.UserProfileUpdateRequest
import com.meltatro.student.repos.AddressRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.sharedprefs.CardProductionStore
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.payment.model.Address
import com.meltatro.student.ui.payment.orderdetails.DeliveryMethod
import com.meltatro.student.utils.Optional
import javax.inject.Inject

/**
 * Two fields link the calls: the lookup-mode flag and the last postcode sent for lookup. Lookup
 * results, manual entry and the view-loaded resume all switch the mode, and onAddressEntered only
 * enables Next outside lookup mode.
 */
class HomeAddressEntryPresenter @Inject constructor(
    private val addressRepository: AddressRepository,
    private val deliveryFlowCoordinator: DeliveryFlowCoordinator,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster,
    private val cardProductionStore: CardProductionStore,
    private val userProfileRepository: UserProfileRepository
) : BasePresenterNew<HomeAddressEntryView>() {

    /** True while the postcode field looks addresses up; false once the address fields show. */
    private var isLookupMode = true
    /**
     * Holds the postcode text of the request in flight or last answered, so the same text does not
     * start a second lookup. It is cleared on failure and when returning to lookup, so a retry or
     * a new lookup of the same postcode goes through.
     */
    private var lookedUpPostcode: String? = null

    fun onViewLoaded() {
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
        val details = cardProductionStore.getCardProductionDetails()
        sendToView {
            // Any colour other than "GOLD" or "RED", including an empty string, shows the black
            // card.
            when (details.color) {
                "GOLD" -> showGoldCard()
                "RED" -> showRedCard()
                else -> showBlackCard()
            }
        }
        if (details.addressLine1.isNotBlank() && details.postCode.isNotBlank()) {
            isLookupMode = false
            val address = Address(details.postCode, details.addressLine1, details.addressLine2, details.town, details.county)
            sendToView {
                populateFullAddress(address.postcode, address.addressLine1, address.addressLine2, address.town, address.county)
            }
            // The fields are filled before the view watches them, so Next is set here.
            onAddressEntered(address)
        } else {
            // Nothing stored, so the flag keeps its starting value of true and the postcode field
            // performs lookups.
            sendToView { showPostcodeLookup() }
        }
    }

    fun onPostcodeEntered(postcode: String) {
        // Returns early outside lookup mode, for text the regex rejects, and for the same text as
        // the last lookup. For example, "SW1A 1AA" typed twice makes only one request.
        if (!isLookupMode || !isValidPostcode(postcode) || postcode == lookedUpPostcode) return
        // Set before the request, so the same text arriving again while the fetch runs is ignored.
        lookedUpPostcode = postcode
        sendToView { showFetchingAddressList() }
        // Sends the trimmed postcode. An empty result shows the invalid-postcode message but keeps
        // the remembered postcode, so the same text is not looked up again.
        addressRepository.getAddresses(postcode.trim(), { addresses ->
            sendToView { if (addresses.isEmpty()) showInvalidPostcode() else populateAddressList(addresses) }
        }, { throwable ->
            lookedUpPostcode = null
            // The remembered postcode has just been cleared, so the retry below runs the lookup
            // again. The retry still does nothing if the user has left lookup mode by then.
            sendToView {
                if (throwable is NoConnectivityException) {
                    showConnectivityErrorDialog({ onPostcodeEntered(postcode) })
                } else {
                    showErrorDialog()
                }
            }
        })
    }

    /**
     * Back to looking the address up by postcode.
     */
    fun onPostcodeLookup() {
        // Clearing the remembered postcode lets the user look up the same postcode again.
        isLookupMode = true
        lookedUpPostcode = null
        sendToView {
            showPostcodeLookup()
            // Next is disabled because onAddressEntered ignores input in lookup mode and could
            // never re-enable it.
            disableNextButton()
        }
    }

    /**
     * Logs the tap, leaves lookup mode, then checks whatever the fields already hold. Next is
     * enabled at once if a complete address was carried over.
     */
    fun onManualEntry(buttonText: String, address: Address) {
        logTap("enter_address_manually", ButtonTap.ButtonType.INLINE, buttonText)
        isLookupMode = false
        sendToView { showAddressFields() }
        onAddressEntered(address)
    }

    fun onAddressEntered(address: Address) {
        // In lookup mode, edits never touch the Next button.
        if (isLookupMode) return
        sendToView { if (isComplete(address)) enableNextButton() else disableNextButton() }
    }

    fun onAddressSelected(userAddress: UserAddress) {
        // Only a successful fetch leaves lookup mode and fills the fields.
        sendToView { showFetchingFullAddress() }
        addressRepository.getFullAddress(userAddress.id, { fullAddress ->
            isLookupMode = false
            sendToView { populateFullAddress(fullAddress) }
        }, { throwable ->
            sendToView {
                if (throwable is NoConnectivityException) {
                    // On a connectivity failure the mode is unchanged. Retry repeats the fetch for
                    // the same address, and the other choice clears the selection.
                    showConnectivityErrorDialog({ onAddressSelected(userAddress) }, { clearAddressSelection() })
                } else {
                    // Any other failure switches to the address fields, so the user can type the
                    // address after the error.
                    isLookupMode = false
                    showFullAddressError()
                }
            }
        })
    }

    fun onSend(buttonText: String, address: Address) {
        if (!isComplete(address)) {
            sendToView {
                if (isValidPostcode(address.postcode)) showErrorDialog() else showInvalidPostcode()
            }
            return
        }
        logTap("next", ButtonTap.ButtonType.PRIMARY_CTA, buttonText)
        // Starts from the stored details and replaces only the address. The postcode is trimmed,
        // the organisation address id is cleared to an empty string, and the delivery type is set
        // to HOME.
        val details = cardProductionStore.getCardProductionDetails().copy(
            postCode = address.postcode.trim(),
            addressLine1 = address.addressLine1,
            addressLine2 = address.addressLine2,
            town = address.town,
            county = address.county,
            orgAddressId = "",
            deliveryType = DeliveryMethod.HOME
        )
        // Saved before the server call, so the local details change even when the update fails,
        // and onViewLoaded resumes with them next time.
        cardProductionStore.saveCardProduction(details)
        val json = Gson().toJson(
            ArrangeDelivery(details.addressLine1, details.addressLine2, details.county, details.postCode, details.town)
        )
        val request = UserProfileUpdateRequest.Builder()
            .withAddress(Optional.of(json))
            .withDeliveryType(Optional.of(DeliveryMethod.HOME))
            .build()
        sendToView { showLoading(true) }
        userProfileRepository.updateUserProfile(request, { isSuccess ->
            sendToView { showLoading(false) }
            // A false or null result both count as failure and show the error dialog.
            if (isSuccess == true) {
                // Only reached after the server accepts the update; the next step is told whether
                // this is a pass-ID-only order.
                deliveryFlowCoordinator.showCardProductionNameActivity(details.isOnlyPassId)
            } else {
                sendToView { showErrorDialog() }
            }
        }, { throwable ->
            sendToView {
                showLoading(false)
                if (throwable is NoConnectivityException) {
                    // The retry runs the whole of onSend again, so the "next" tap is logged again
                    // and the details are saved again.
                    showConnectivityErrorDialog({ onSend(buttonText, address) })
                } else {
                    showErrorDialog()
                }
            }
        })
    }

    private fun isComplete(address: Address) =
        address.addressLine1.isNotBlank() && address.town.isNotBlank() && isValidPostcode(address.postcode)

    private fun logTap(name: String, type: ButtonTap.ButtonType, buttonText: String) {
        eventFactory.event().buttonTap().tappedOn(name).ofType(type).inScreen(SCREEN)
            .with(ButtonTap.Optionals(buttonName = buttonText)).create().addToBroadcaster(broadcaster)
    }

    fun onBackPressed() {
        // Only records the back tap, with no button name; it does not navigate.
        eventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN).create().addToBroadcaster(broadcaster)
    }

    /**
     * The screen sends its events when it goes.
     */
    fun onViewDestroyed() {
        broadcaster.broadcast()
    }

    companion object {
        private const val SCREEN = "home_address"
        /**
         * Matches one or two letters, a digit, an optional letter or digit, an optional single
         * space, then a digit and two letters, in either case. "sw1a1aa" matches, while "SW1A
         * 1AA" with two spaces does not.
         */
        private val UK_POSTCODE = Regex("""^[A-Za-z]{1,2}[0-9][A-Za-z0-9]? ?[0-9][A-Za-z]{2}$""")

        /**
         * Trims before matching, so surrounding spaces never make a postcode invalid.
         */
        fun isValidPostcode(postcode: String) = UK_POSTCODE.matches(postcode.trim())
    }
}
