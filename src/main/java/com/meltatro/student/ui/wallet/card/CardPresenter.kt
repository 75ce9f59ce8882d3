/*
 * Runs the card screen: the card comes from the local card store, its images are fetched when the
 * store holds none, and for a MELTATRO card the profile decides whether the pass ID line shows
 * (a PLUS member) and whether the card is marked unusable (not activated yet).
 */
package com.meltatro.student.ui.wallet.card

import com.meltatro.student.interactions.events.EventScreenData
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.CardRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.StoredCard
import com.meltatro.student.repos.models.User
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import javax.inject.Inject

class CardPresenter @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val cardRepository: CardRepository,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster
) : BasePresenterNew<CardView>() {

    fun getCardFromId(id: String): StoredCard = cardRepository.getCard(id)

    /**
     * A failed fetch marks the card itself with the card error; the retry dialog is kept for the
     * status request, which is what it repeats.
     */
    fun fetchCardImages(id: String) {
        sendToView {
            showCardError(false)
            showLoading(true)
        }
        cardRepository.fetchCardImages(id, { card ->
            sendToView {
                showLoading(false)
                setCardImageAndStatus(card)
            }
        }, {
            sendToView {
                showLoading(false)
                showCardError(true)
            }
        })
    }

    fun getUserStatus() {
        sendToView { showLoading(true) }
        userProfileRepository.getUserProfile(SuccessCallback<User> { user ->
            sendToView {
                showLoading(false)
                showPassIdText(user.profile.isPlusUser)
                showCardError(!user.profile.isCardActivated)
            }
        }, { throwable ->
            sendToView {
                showLoading(false)
                showError(throwable is NoConnectivityException)
            }
        })
    }

    fun registerScreenView(type: String) {
        eventFactory.event().view().named("wallet_card").with(EventScreenData("screen_data_1" to type)).create()
            .addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }
}
