/*
 * Drives the first forgot-password step: prefills the e-mail last used to sign up or log in, asks
 * the server to e-mail a reset link, keeps the address for the link's return (EnterNewPassword and
 * the deep-link parser read it) and moves on to the code-sent screen. No connection, an unknown
 * address and other failures each reach the view.
 */
package com.meltatro.student.ui.onboarding.forgotpassword

import com.meltatro.student.coordinator.onboarding.cognito.ForgotPasswordCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.UnauthenticatedUserBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.ForgotPasswordRepository
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.Connectivity

class ForgotPasswordEmailEntryPresenter(
    private val forgotPasswordRepository: ForgotPasswordRepository,
    private val forgotPasswordCoordinator: ForgotPasswordCoordinator,
    private val localStorage: LocalStorage,
    private val connectivity: Connectivity,
    private val interactionEventFactory: InteractionEventFactory,
    private val broadcaster: UnauthenticatedUserBroadcaster
) : BasePresenterNew<ForgotPasswordView>() {

    fun getEmailAddress(): String? = localStorage.getString(StorageKey.SIGN_UP_OR_LOGIN_EMAIL_ADDRESS)

    fun onSendClicked(email: String) {
        logTap("send_reset_link", ButtonTap.ButtonType.PRIMARY_CTA)
        sendToView { hideKeyboard() }
        if (!connectivity.isConnected()) {
            sendToView { onConnectivityError() }
            return
        }
        sendToView { showLoading(true) }
        forgotPasswordRepository.forgotPassword(email, {
            localStorage.putString(StorageKey.SIGN_UP_OR_LOGIN_EMAIL_ADDRESS, email)
            sendToView { showLoading(false) }
            forgotPasswordCoordinator.verificationCodeSent()
        }, {
            sendToView {
                showLoading(false)
                onUserNotFoundError()
            }
        }) { throwable ->
            sendToView {
                showLoading(false)
                if (throwable is NoConnectivityException) onConnectivityError() else onForgotPasswordError()
            }
        }
    }

    fun onHelpTapped() = logTap("help", ButtonTap.ButtonType.HELP)

    fun registerScreenView() {
        interactionEventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    private fun logTap(name: String, type: ButtonTap.ButtonType) {
        interactionEventFactory.event().buttonTap().tappedOn(name).ofType(type).inScreen(SCREEN).create()
            .addToBroadcaster(broadcaster)
    }

    companion object {
        private const val SCREEN = "forgot_password"
    }
}
