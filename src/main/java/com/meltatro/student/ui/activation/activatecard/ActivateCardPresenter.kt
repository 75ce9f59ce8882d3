/*
 * Activates the card whose number the user typed: the number must be 18 digits. A number the
 * server refuses is not the user's card; other failures offer a retry. On success the cached
 * profile and offers are dropped (activation changes what they show) and the success screen
 * follows.
 */
package com.meltatro.student.ui.activation.activatecard

import com.google.gson.JsonParseException
import com.meltatro.student.coordinator.user.ActivationFlowCoordinator
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.CardActivationRepository
import com.meltatro.student.repos.OfferRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.ui.base.BasePresenterNew
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class ActivateCardPresenter @Inject constructor(
    private val cardActivationRepository: CardActivationRepository,
    private val userProfileRepository: UserProfileRepository,
    private val offerRepository: OfferRepository,
    private val activationFlowCoordinator: ActivationFlowCoordinator
) : BasePresenterNew<ActivateCardView>() {

    fun activateCard(cardNumber: String) {
        if (!CARD_NUMBER.matches(cardNumber)) {
            sendToView { showInputError() }
            return
        }
        sendToView { showLoading(true) }
        cardActivationRepository.activateCard(cardNumber = cardNumber, onSuccess = {
            userProfileRepository.invalidateCache()
            offerRepository.invalidateCache()
            sendToView { showLoading(false) }
            activationFlowCoordinator.activationSuccess()
        }, onFailure = { throwable ->
            sendToView {
                showLoading(false)
                when {
                    throwable is NoConnectivityException -> showGenericError(true)
                    throwable is HttpException && throwable.code() >= 500 -> showGenericError(false)
                    throwable is IOException -> showGenericError(false)
                    throwable is JsonParseException -> showGenericError(false)
                    else -> showNotYourCardError()
                }
            }
        })
    }

    companion object {
        private val CARD_NUMBER = Regex("""\d{${ActivateCardActivity.CARD_NUMBER_LENGTH}}""")
    }
}
