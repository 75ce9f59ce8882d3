/*
 * Sends the request to delete the account, with the reason the user gave, or to withdraw a pending
 * one. Either changes the profile (its pending deletion and date), so the cached profile is
 * dropped on success. The screen's views and taps are logged under the mode it is in.
 */
package com.meltatro.student.ui.settings.accountdeletion

import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.network.models.DeleteAccountRequest
import com.meltatro.student.repos.AccountDeletionRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.ui.base.BasePresenterNew
import javax.inject.Inject

/**
 * Presenter for one screen with two modes, picked by the caller through isDeleteRequest on every
 * call. The repository reports back through a success lambda and the shared onError callback. The
 * view is reached only through sendToView.
 */
class AccountDeletionPresenter @Inject constructor(
    private val accountDeletionRepository: AccountDeletionRepository,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster,
    private val userProfileRepository: UserProfileRepository
) : BasePresenterNew<AccountDeletionView>() {

    /**
     * The loader goes on before the request is sent. On success the cache is invalidated before
     * the view is told, so anything that reads the profile after onDeleteSuccess sees the new
     * state. On failure, onError turns the loader off again.
     */
    fun deleteAccountService(request: DeleteAccountRequest) {
        sendToView { showLoading(true) }
        accountDeletionRepository.deleteAccount(request, {
            userProfileRepository.invalidateCache()
            sendToView {
                showLoading(false)
                onDeleteSuccess()
            }
        }, ::onError)
    }

    /**
     * Same flow as deleteAccountService, but it goes through recoverAccount and ends in
     * onRecoverySuccess. Both take the same DeleteAccountRequest type.
     */
    fun recoveryAccountService(request: DeleteAccountRequest) {
        sendToView { showLoading(true) }
        accountDeletionRepository.recoverAccount(request, {
            userProfileRepository.invalidateCache()
            sendToView {
                showLoading(false)
                onRecoverySuccess()
            }
        }, ::onError)
    }

    /**
     * Both requests share this error path. The view learns only whether the failure was a
     * NoConnectivityException (true) or anything else (false).
     */
    private fun onError(throwable: Throwable) {
        sendToView {
            showLoading(false)
            showErrorMessage(throwable is NoConnectivityException)
        }
    }

    /**
     * The view event is only added to the broadcaster here. Nothing in this method calls
     * broadcast.
     */
    fun registerScreenView(isDeleteRequest: Boolean) {
        eventFactory.event().view().named(screen(isDeleteRequest)).create().addToBroadcaster(broadcaster)
    }

    fun logEventOnCancelTap(isDeleteRequest: Boolean) = logTap(isDeleteRequest, "cancel", ButtonTap.ButtonType.SECONDARY_CTA)

    /**
     * The action always equals the current screen name: true logs recover_account and false logs
     * delete_account, matching screen().
     */
    fun logEventOnDeleteRecoverTap(isDeleteRequest: Boolean, buttonText: String) =
        logTap(isDeleteRequest, if (isDeleteRequest) "recover_account" else "delete_account", ButtonTap.ButtonType.PRIMARY_CTA, buttonText)

    /**
     * The screen's events are sent as it is left.
     */
    fun onBackPressed(isDeleteRequest: Boolean) {
        // The go_back tap is added before broadcast() is called, so it is already queued when the
        // screen's events are sent.
        logTap(isDeleteRequest, "go_back", ButtonTap.ButtonType.BACK)
        broadcaster.broadcast()
    }

    /**
     * Builds one button-tap event in the current mode's screen. buttonText defaults to null, as it
     * does for the cancel and back taps, and is passed in through ButtonTap.Optionals.
     */
    private fun logTap(isDeleteRequest: Boolean, action: String, type: ButtonTap.ButtonType, buttonText: String? = null) {
        eventFactory.event().buttonTap().tappedOn(action).ofType(type).inScreen(screen(isDeleteRequest))
            .with(ButtonTap.Optionals(buttonText)).create().addToBroadcaster(broadcaster)
    }

    /**
     * Screen name shared by the view event and every tap: true gives recover_account and false
     * gives delete_account.
     */
    private fun screen(isDeleteRequest: Boolean) = if (isDeleteRequest) "recover_account" else "delete_account"
}
