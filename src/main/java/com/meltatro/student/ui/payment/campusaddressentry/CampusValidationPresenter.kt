/*
 * Runs the campus collection screen: loads the union addresses of the user's institution, and on
 * submit saves the chosen address to the profile as the delivery address, with collection as the
 * delivery method, and to the card production details before the next step.
 */
package com.meltatro.student.ui.payment.campusaddressentry

import com.meltatro.student.coordinator.user.DeliveryFlowCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.network.models.UserProfileUpdateRequest
import com.meltatro.student.repos.CampusValidationRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.User
import com.meltatro.student.sharedprefs.CardProductionStore
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.ui.payment.model.CardProductionLocalData
import com.meltatro.student.ui.payment.orderdetails.DeliveryMethod
import com.meltatro.student.utils.Optional
import javax.inject.Inject

/**
 * Loads addresses by chaining two reads, the profile first and the institution second. Submitting
 * saves locally, then updates the profile, then hands off to DeliveryFlowCoordinator. The JSON
 * from updateUserAddress and the CardProductionLocalData given to onFormSubmitted describe the
 * same chosen address in two forms: one goes into the profile request, the other into the store.
 * Every failure goes to onError.
 */
class CampusValidationPresenter @Inject constructor(
    private val campusValidationRepository: CampusValidationRepository,
    private val deliveryFlowCoordinator: DeliveryFlowCoordinator,
    private val userProfileRepository: UserProfileRepository,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster,
    private val cardProductionStore: CardProductionStore
) : BasePresenterNew<CampusValidationView>() {

    /** The chosen address as the profile stores it (JSON), set just before the form is submitted. */
    private var addressJson: String? = null

    fun getInstitution() {
        // Any earlier error is hidden and loading is shown before the profile read, so calling
        // this again after an error replaces the error with loading.
        sendToView {
            showError(false)
            showLoading(true)
        }
        userProfileRepository.getUserProfile(SuccessCallback<User> { user ->
            val institutionId = user.profile.institutionId.let { if (it.isPresent) it.get() else null }
            if (institutionId == null) {
                // A profile without an institution ends here with the generic message, since
                // IllegalStateException is not a NoConnectivityException. The institution request
                // is never made.
                onError(IllegalStateException("The user has no institution"))
                return@SuccessCallback
            }
            // The institution is requested only after the profile has answered, because its id
            // comes from the profile.
            campusValidationRepository.getInstitution(institutionId, { institution ->
                sendToView {
                    showLoading(false)
                    // Loading ends together with the addresses being set; an empty list is passed
                    // on as it is.
                    setUnionAddresses(institution.unionAddresses)
                }
            }, { onError(it) })
        }, { onError(it) })
    }

    /**
     * The shared failure path for both loads and for the submit. Loading is cleared and the
     * message is chosen by cause before the error is shown, so the right text is in place when it
     * appears.
     */
    private fun onError(throwable: Throwable) {
        sendToView {
            showLoading(false)
            setErrorMessage(throwable is NoConnectivityException)
            showError(true)
        }
    }

    fun updateUserAddress(json: String) {
        // The value is only stored here; it is read when onFormSubmitted builds the profile
        // request.
        addressJson = json
    }

    fun onFormSubmitted(address: CardProductionLocalData, buttonText: String) {
        eventFactory.event().buttonTap().tappedOn("confirm").ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen(SCREEN).with(ButtonTap.Optionals(buttonName = buttonText)).create()
            .addToBroadcaster(broadcaster)
        // copy keeps every stored field not named here, including isOnlyPassId used below, and
        // replaces only the address fields and the delivery type.
        val details = cardProductionStore.getCardProductionDetails().copy(
            addressLine1 = address.addressLine1,
            addressLine2 = address.addressLine2,
            town = address.town,
            county = address.county,
            postCode = address.postCode,
            orgAddressId = address.orgAddressId,
            deliveryType = DeliveryMethod.COLLECT
        )
        // The store is written before the server call and is not rolled back if that call fails;
        // submitting again writes it again.
        cardProductionStore.saveCardProduction(details)
        sendToView { showLoading(true) }
        // The request carries the stored JSON and COLLECT; the CardProductionLocalData argument is
        // not part of it.
        val request = UserProfileUpdateRequest.Builder()
            .withAddress(Optional.ofNullable(addressJson))
            .withDeliveryType(Optional.of(DeliveryMethod.COLLECT))
            .build()
        // isSuccess == true treats both false and null as failure, and failure goes to onError
        // with the generic message.
        userProfileRepository.updateUserProfile(request, { isSuccess ->
            if (isSuccess == true) {
                sendToView { showLoading(false) }
                // details.isOnlyPassId comes from the stored record, which the copy above leaves
                // unchanged.
                deliveryFlowCoordinator.showCardProductionNameActivity(details.isOnlyPassId)
            } else {
                onError(IllegalStateException("The address was not saved"))
            }
        }, { onError(it) })
    }

    fun registerScreenView() {
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun submitInteractionOnBackPressed() {
        // The back tap is logged without a button name.
        eventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    companion object {
        private const val SCREEN = "campus_delivery"
    }
}
