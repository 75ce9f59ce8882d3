/*
 * Runs the name and date-of-birth step of card production. Details already entered for this card
 * are shown again; otherwise the profile's name and date of birth prefill the form. The entered
 * values are kept with the card production details before the selfie step.
 */
package com.meltatro.student.ui.payment.cardproduction

import com.meltatro.student.coordinator.user.DeliveryFlowCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.EventScreenData
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.User
import com.meltatro.student.sharedprefs.CardProductionStore
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.BaseView
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.ui.payment.model.CardProductionLocalData
import javax.inject.Inject

/**
 * Typed on BaseView because the activity attaches itself as a BaseView.
 */
class CardProductionNamePresenter @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val deliveryFlowCoordinator: DeliveryFlowCoordinator,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster,
    private val cardProductionStore: CardProductionStore
) : BasePresenterNew<BaseView>() {

    /** Runs in onCreate, before the view is attached, so the prefill waits for onAttach. */
    private var prefill: (CardProductionNameView.() -> Unit)? = null

    override fun onAttach(view: BaseView) {
        super.onAttach(view)
        prefill?.let { (view as CardProductionNameView).it() }
        prefill = null
    }

    private fun show(action: CardProductionNameView.() -> Unit) {
        prefill = action
        sendToView {
            (this as CardProductionNameView).action()
            prefill = null
        }
    }

    fun retrieveUserProfile(localData: CardProductionLocalData) {
        if (localData.firstName.isNotBlank() && localData.lastName.isNotBlank() && DATE.matches(localData.dateOfBirth)) {
            show { setLocalData() }
            return
        }
        show {
            showView(false)
            showLoading(true)
        }
        userProfileRepository.getUserProfile(SuccessCallback<User> { user ->
            val profile = user.profile
            show {
                showLoading(false)
                showView(true)
                profile.firstName.ifPresent { setFirstName(it) }
                profile.lastName.ifPresent { setSurname(it) }
                profile.dateOfBirth.ifPresent { dob -> dob?.takeIf { DATE.matches(it) }?.let { prePopulateDateOfBirth(it) } }
            }
        }, {
            // The form is left for the user to fill.
            show {
                showLoading(false)
                showView(true)
            }
        })
    }

    fun onCallSelfieActivity(data: CardProductionLocalData, buttonText: String) {
        eventFactory.event().buttonTap().tappedOn("next").ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen(SCREEN).with(ButtonTap.Optionals(buttonName = buttonText)).create()
            .addToBroadcaster(broadcaster)
        cardProductionStore.saveCardProduction(
            cardProductionStore.getCardProductionDetails().copy(
                firstName = data.firstName.trim(),
                lastName = data.lastName.trim(),
                dateOfBirth = data.dateOfBirth
            )
        )
        deliveryFlowCoordinator.showCardProductionSelfieActivity()
    }

    /**
     * The stored date of birth could not be read back into the picker.
     */
    fun registerCrash() {
        eventFactory.event().view().named(SCREEN).with(EventScreenData("screen_data_1" to "app_crash")).create()
            .addToBroadcaster(broadcaster)
    }

    fun registerScreenView() {
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun submitInteractionOnBackPressed() {
        eventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    companion object {
        private const val SCREEN = "card_production_name"
        private val DATE = Regex("""\d{4}-\d{2}-\d{2}""")
    }
}
