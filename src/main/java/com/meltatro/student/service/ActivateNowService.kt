/*
 * Runs the "activate now" flow for a student card, leaving loading, error, success and
 * card-number-entry handling to subclasses. A click drops the cached profile, shows loading and
 * fetches a fresh profile. The profile's CTA then picks the path: VBC-style CTAs send the user to
 * enter a card number, non-VBC ones activate the card number already on the profile, and any other
 * outcome sends a crash event and throws. Every path that ends in a subclass callback hides
 * loading first.
 */
package com.meltatro.student.service

import com.meltatro.student.FeatureToggle
import com.meltatro.student.interactions.events.EventScreenData
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.repos.CardActivationRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.User
import com.meltatro.student.repos.models.UserProfileCTA
import com.meltatro.student.ui.base.SuccessCallback

abstract class ActivateNowService(
    private val userProfileRepository: UserProfileRepository,
    private val cardActivationRepository: CardActivationRepository,
    private val featureToggle: FeatureToggle,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster
) {

    abstract fun showError(throwable: Throwable)

    abstract fun onActivationSuccess()

    abstract fun showActivateLoading(show: Boolean)

    abstract fun enterCardNumberSuccess()

    fun onActivateNowClicked() {
        // Dropping the cache makes the following fetch return the current CTA rather than an
        // earlier one.
        userProfileRepository.invalidateCache()
        showActivateLoading(show = true)
        userProfileRepository.getUserProfile(
            onSuccess = SuccessCallback<User> {
                handleGetUserProfileSuccess(it)
            },
            onFailure = {
                handleGetUserProfileFailure(it)
            }
        )
    }

    private fun handleGetUserProfileFailure(it: Throwable) {
        showActivateLoading(show = false)
        showError(it)
    }

    private fun handleGetUserProfileSuccess(it: User?) {
        // If the user or profile is null, loading is hidden and an error is shown.
        if (it?.profile?.cta == null) {
            showActivateLoading(show = false)
            showError(IllegalStateException("User profile or CTA was not returned."))
            return
        }
        it?.profile?.apply {
            cta?.ifPresent {
                when (it) {
                    UserProfileCTA.ACTIVATE_VBC,
                    UserProfileCTA.ARRANGE_DELIVERY_AS_UNVERIFIED,
                    UserProfileCTA.CONTINUE_PASS_ID_PROCESS_VBC -> {
                        showActivateLoading(show = false)
                        enterCardNumberSuccess()
                    }

                    UserProfileCTA.ACTIVATE_NON_VBC,
                    UserProfileCTA.ARRANGE_DELIVERY_AS_VERIFIED,
                    UserProfileCTA.CONTINUE_PASS_ID_PROCESS -> {
                        // The card number comes from the profile itself; without one, a crash
                        // event is sent and an IllegalStateException is thrown.
                        cardNumber.ifPresent { cardNumber ->
                            activateCard(cardNumber!!)
                        }.ifNotPresent {
                            broadcastCrashEvent()
                            throw IllegalStateException("Could not activate as card number does not exist.")
                        }
                    }

                    else -> {
                        broadcastCrashEvent()
                        throw IllegalStateException("Could not get activate CTA. $it was received instead.")
                    }
                }
            }?.ifNotPresent {
                if (featureToggle.isShowCardNumberScreenEnabled) {
                    showActivateLoading(show = false)
                    enterCardNumberSuccess()
                } else {
                    broadcastCrashEvent()
                    throw IllegalStateException("A CTA was not provided.")
                }
            }
        }
    }

    /**
     * The event is added to the broadcaster before broadcast() is called, so it goes out before
     * the caller throws.
     */
    private fun broadcastCrashEvent() {
        interactionEventFactory
            .event()
            .view()
            .named("profile")
            .with(
                EventScreenData(
                    "screen_data_1" to "app_crash"
                )
            )
            .create()
            .addToBroadcaster(kinesisBroadcaster)

        kinesisBroadcaster.broadcast()
    }

    private fun activateCard(cardNumber: String) {
        // On success the profile cache is dropped again, so the next read shows the card as
        // activated.
        cardActivationRepository.activateCard(cardNumber = cardNumber, onSuccess = {
            userProfileRepository.invalidateCache()
            showActivateLoading(show = false)
            onActivationSuccess()
        }, onFailure = {
            showActivateLoading(show = false)
            showError(it)
        })
    }
}
