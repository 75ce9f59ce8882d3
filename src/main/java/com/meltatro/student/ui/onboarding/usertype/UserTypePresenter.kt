/*
 * Sends the chosen group code to the user profile repository, turns the result into view calls,
 * and records selection taps as interaction events. Every view update goes through sendToView from
 * BasePresenterNew.
 */
package com.meltatro.student.ui.onboarding.usertype

import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.ui.base.BasePresenterNew
import javax.inject.Inject

class UserTypePresenter @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster
) : BasePresenterNew<UserTypeView>() {

    fun updateUserTypeStatus(institutionTypeGroup: String) {
        // The spinner is shown before the request and hidden again in handleUpdateResponse.
        sendToView { it.showLoading(true) }
        userProfileRepository.updateUserTypeStatus(institutionTypeGroup,
            {
                handleUpdateResponse(it, institutionTypeGroup)
            }
        ) {
            handleUpdateFailure(it)
        }
    }

    private fun handleUpdateResponse(isSuccess: Boolean?, institutionTypeGroup: String) {
        sendToView { it.showLoading(false) }
        // A null result counts as failure, the same as false.
        if (isSuccess != null && isSuccess) {
            // The cache is cleared before the view is notified, so it is done by the time
            // navigation starts.
            userProfileRepository.invalidateCache()
            sendToView { it.onUserTypeUpdateSuccess(institutionTypeGroup) }
        } else {
            sendToView { it.onUserTypeUpdateFail() }
        }
    }

    private fun handleUpdateFailure(throwable: Throwable) {
        sendToView { it.showLoading(false) }
        sendToView { it.onUserTypeUpdateFail() }
    }

    fun logUserTypeClick(userType: String) {
        // The same label serves as both the tapped element and the screen; the chosen display type
        // goes in the optionals.
        val origin = "user_type_selection"
        interactionEventFactory.event().buttonTap().tappedOn(origin).ofType(ButtonTap.ButtonType.PRIMARY_CTA).inScreen(origin).with(ButtonTap.Optionals(userType)).create().addToBroadcaster(kinesisBroadcaster)
    }
}
