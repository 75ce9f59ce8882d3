/*
 * Runs the delivery status screen from a freshly loaded profile. A member whose pass ID was
 * approved or skipped gets the pass container, and that outcome is acknowledged to the server
 * (APPROVED-ACK / REJECTED-ACK) so the profile stops routing here; anyone else gets the standard
 * container. Either way the text follows the delivery method and the institution, and users who
 * verify by collection see their own message and progress steps. It also decides whether the
 * app-feedback modal may show: once a session, and never again for a user who went to the store.
 */
package com.meltatro.student.ui.payment.deliveryarranged

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.EventScreenData
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.PassIdRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.PassIdJourneyStatus
import com.meltatro.student.repos.models.PassIdStatus
import com.meltatro.student.repos.models.Profile
import com.meltatro.student.repos.models.User
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import javax.inject.Inject

class DeliveryArrangedPresenter @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val passIdRepository: PassIdRepository,
    private val userNavigator: UserNavigator,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster,
    private val localStorage: LocalStorage,
    private val userPool: CognitoUserPool
) : BasePresenterNew<DeliveryArrangedView>() {

    /** The screen the view registers: "delivery_arranged" or, for the pass container, its pass outcome. */
    private var screenData = "delivery_arranged"

    fun onViewCreated() {
        sendToView { showLoading(true) }
        userProfileRepository.invalidateCache()
        userProfileRepository.getUserProfile(SuccessCallback<User> { user ->
            sendToView { showLoading(false) }
            showProfile(user.profile)
        }, { throwable ->
            sendToView {
                showLoading(false)
                showError(throwable is NoConnectivityException)
            }
        })
    }

    private fun showProfile(profile: Profile) {
        val institutionName = profile.institutionName.let { if (it.isPresent) it.get().orEmpty() else "" }
        val isPassIdApproved = profile.isShowPassIdDeliveryArrangedScreen
        val isPassIdSkipped = profile.passStatus.isPresent && profile.passStatus.get() in SKIPPED
        if (isPassIdApproved || isPassIdSkipped) {
            screenData = if (isPassIdApproved) "pass_id_approved" else "pass_id_skipped"
            acknowledgePassOutcome(isPassIdApproved)
            sendToView {
                showPassIDView(true)
                showPassIdDescription(profile.deliveryMethod, institutionName)
                if (profile.isVBC) {
                    showPassIdVBCMessage(isPassIdApproved)
                    showVBCPassIdProgressIndicator(isPassIdApproved)
                } else {
                    showNonVBCPassIdProgressIndicator(isPassIdApproved)
                }
                showPassIdProgressLabel(isPassIdApproved)
                showHideViews(profile.isProfileCompleted)
                setPositiveButtonClick(profile.isProfileCompleted)
            }
        } else {
            sendToView {
                showView(true)
                showDescription(profile.deliveryMethod, institutionName)
                if (profile.isVBC) {
                    showTitle()
                    showVBCMessage()
                    showVBCProgressIndicator()
                } else {
                    showNonVBCProgressIndicator()
                }
                // A member who has not paid yet (a held payment awaiting verification) is only
                // signed up so far.
                showProgressLabel(!profile.isHasPaid)
            }
        }
    }

    private fun acknowledgePassOutcome(isPassIdApproved: Boolean) {
        val status = if (isPassIdApproved) PassIdJourneyStatus.APPROVED_ACK else PassIdJourneyStatus.REJECTED_ACK
        passIdRepository.updatePassIdStatus(status.passIDJourneyStatus, SCREEN, {
            userProfileRepository.invalidateCache()
        }, { _, _ ->
            // Not acknowledged: the profile brings the user back here next time.
        })
    }

    fun onContinueClicked(buttonText: String) {
        logTap("continue", ButtonTap.ButtonType.PRIMARY_CTA, buttonText)
        userNavigator.goToProfile()
    }

    fun onNotNowClicked(buttonText: String, isProfileCompleted: Boolean) {
        logTap(if (isProfileCompleted) "finish" else "not_now", ButtonTap.ButtonType.SECONDARY_CTA, buttonText)
        userNavigator.goToMainActivityTop()
    }

    fun onCompleteYourProfileClicked(buttonText: String) {
        logTap("complete_your_profile", ButtonTap.ButtonType.PRIMARY_CTA, buttonText)
        userNavigator.goToShowAdditionalInfoActivity()
    }

    fun onHelpClicked(buttonText: String) {
        logTap("help", ButtonTap.ButtonType.HELP, buttonText)
    }

    private fun logTap(name: String, type: ButtonTap.ButtonType, buttonText: String) {
        eventFactory.event().buttonTap().tappedOn(name).ofType(type).inScreen(SCREEN)
            .with(ButtonTap.Optionals(buttonName = buttonText)).create().addToBroadcaster(broadcaster)
    }

    fun isFeedbackModalVisible(): Boolean =
        !localStorage.getBoolean(StorageKey.FEEDBACK_MODAL_SHOWN_IN_SESSION, false) &&
            userId()?.let { !localStorage.hasUserGivenFeedback(it) } ?: false

    fun setModalShown() {
        localStorage.putBoolean(StorageKey.FEEDBACK_MODAL_SHOWN_IN_SESSION, true)
    }

    fun goToPlayStore() {
        userId()?.let { localStorage.setUserFeedback(it) }
        userNavigator.goToPlayStore()
    }

    private fun userId(): String? = userPool.currentUser?.userId

    fun registerScreenView() {
        eventFactory.event().view().named(SCREEN).with(EventScreenData("screen_data_1" to screenData)).create()
            .addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    companion object {
        private const val SCREEN = "delivery_arranged"
        private val SKIPPED = setOf(PassIdStatus.REJECTED, PassIdStatus.REJECTED_BY_USER, PassIdStatus.REJECTED_DAYS_ELAPSED)
    }
}
