/*
 * Drives the sign-up screen. The continue button is enabled only for a valid e-mail that matches
 * its confirmation, a valid password and accepted terms. Continue first has the server validate
 * the e-mail, then creates the Cognito account through SignUpService; each outcome (invalid
 * e-mail, taken e-mail, no connection, failure, success) reaches the view through sendToView.
 */
package com.meltatro.student.ui.onboarding.signup

import com.amazonaws.AmazonServiceException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.UnauthenticatedUserBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.EmailRepository
import com.meltatro.student.repos.RegistrationDetails
import com.meltatro.student.service.SignUpService
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.utils.tools.StringTools
import retrofit2.HttpException

class SignUpEnterEmailPresenter(
    private val emailRepository: EmailRepository,
    private val signUpService: SignUpService,
    private val interactionEventFactory: InteractionEventFactory,
    private val broadcaster: UnauthenticatedUserBroadcaster
) : BasePresenterNew<SignupEnterEmailView>() {

    fun registerScreenView() {
        interactionEventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun onHelpTapped(label: String) {
        logTap("help", ButtonTap.ButtonType.HELP, label)
    }

    fun onEmailCharacterEntered(email: String, confirmEmail: String, isPasswordValid: Boolean, isTermsAccepted: Boolean) {
        val enabled = StringTools.isValidEmailAddress(email) && email == confirmEmail && isPasswordValid && isTermsAccepted
        sendToView { enableContinueButton(enabled) }
    }

    fun validateEmailAndCreateAccount(
        email: String,
        buttonLabel: String,
        password: String,
        consentToThirdParty: String,
        consentToMeltatroComms: String,
        consentToTermsOfService: String,
        updateVersion: String
    ) {
        logTap("continue", ButtonTap.ButtonType.PRIMARY_CTA, buttonLabel)
        sendToView {
            hideKeyboard()
            showLoading(true)
        }
        // The server checks the address first; it refuses a malformed one with a 4xx answer.
        emailRepository.validateEmail(email, {
            signUp(RegistrationDetails(email, password, consentToTermsOfService, consentToThirdParty,
                consentToMeltatroComms, updateVersion))
        }, { throwable ->
            sendToView {
                showLoading(false)
                when {
                    throwable is NoConnectivityException -> onConnectionError()
                    (throwable as? HttpException)?.code() in 400..499 -> onInvalidEmail()
                    else -> onValidateEmailError()
                }
            }
        })
    }

    /**
     * The consents and the version go to Cognito as custom attributes of the new account.
     */
    private fun signUp(details: RegistrationDetails) {
        val attributes = mapOf(
            "custom:consentToTermsOfService" to details.consentToTermsOfService,
            "custom:consentToThirdParty" to details.consentToThirdParty,
            "custom:meltatroComms" to details.meltatroComms,
            "custom:updateVersion" to details.updateVersion
        )
        signUpService.signUp(details.emailAddress, details.password, attributes, {
            // The spinner stays until the new session is built and the next screen opens.
            sendToView { onSignUpSuccess() }
        }, {
            sendToView {
                showLoading(false)
                onUserAlreadyExistsInCognito()
            }
        }) { exception ->
            sendToView {
                showLoading(false)
                when (exception) {
                    is InvalidParameterException -> onInvalidEmail()
                    is AmazonServiceException -> onSignUpFailure()
                    else -> onConnectionError()
                }
            }
        }
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    private fun logTap(name: String, type: ButtonTap.ButtonType, label: String) {
        interactionEventFactory.event().buttonTap().tappedOn(name).ofType(type).inScreen(SCREEN)
            .with(ButtonTap.Optionals(label)).create().addToBroadcaster(broadcaster)
    }

    companion object {
        private const val SCREEN = "sign_up"
    }
}
