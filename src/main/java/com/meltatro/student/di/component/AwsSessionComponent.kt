/*
 * Declares the Dagger graph that lives for one AwsSessionScope, built from the Retrofit, session
 * and coordinator modules. As a subcomponent, it is created by its parent and also sees the
 * parent's bindings. Code that Dagger does not construct pulls session-wide objects out through
 * the getters. The plus methods open child graphs that add their own bindings on top of these. The
 * inject overloads fill the @Inject members of screens, fragments and dialogs, which must call
 * them before first reading those members.
 */
package com.meltatro.student.di.component

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.meltatro.student.MainActivity
import com.meltatro.student.appstart.applifecycle.AppLifecycleObserver
import com.meltatro.student.appstart.update.ui.UpdateAppActivity
import com.meltatro.student.coordinator.MainNavigator
import com.meltatro.student.coordinator.appstart.DeepLinkCoordinator
import com.meltatro.student.coordinator.onboarding.OnboardingCoordinator
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator
import com.meltatro.student.coordinator.onboarding.cognito.DataPreferenceCoordinator
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.di.module.AwsSessionModule
import com.meltatro.student.di.module.CoordinatorModule
import com.meltatro.student.di.module.RetrofitModule
import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.UnauthenticatedUserBroadcaster
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.repos.AwsSessionRepository
import com.meltatro.student.repos.GetJWTTokenRepository
import com.meltatro.student.repos.IterableNotificationRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.ui.bundle.BundleDetailsActivity
import com.meltatro.student.ui.bundle.BundleListActivity
import com.meltatro.student.ui.cardpurchase.CardProductionDurationActivity
import com.meltatro.student.ui.notifications.NotificationsIntroActivity
import com.meltatro.student.ui.onboarding.datapref.DataPreferencesActivity
import com.meltatro.student.ui.onboarding.forgotpassword.EnterNewPasswordActivity
import com.meltatro.student.ui.onboarding.forgotpassword.ForgotPasswordEmailEntryActivity
import com.meltatro.student.ui.onboarding.forgotpassword.VerificationCodeSentActivity
import com.meltatro.student.ui.onboarding.login.LoginActivity
import com.meltatro.student.ui.onboarding.signup.CreateAccountActivity
import com.meltatro.student.ui.onboarding.signup.SignUpEnterEmailActivity
import com.meltatro.student.ui.onboarding.usertype.UserTypeActivity
import com.meltatro.student.ui.onboarding.welcome.WelcomeActivity
import com.meltatro.student.ui.passId.LivenessActivity
import com.meltatro.student.ui.passId.PassCameraWithOverLayout
import com.meltatro.student.ui.passId.PassPhotoFaceErrorActivity
import com.meltatro.student.ui.passId.PassPhotoSuccessActivity
import com.meltatro.student.ui.passId.PassStartScanActivity
import com.meltatro.student.ui.passId.PassStepOneActivity
import com.meltatro.student.ui.passId.PassStepThreeActivity
import com.meltatro.student.ui.passId.PassStepThreeCheckboxActivity
import com.meltatro.student.ui.passId.PassStepTwoActivity
import com.meltatro.student.ui.passId.PassStepZeroActivity
import com.meltatro.student.ui.passId.PassTakePhotoActivity
import com.meltatro.student.ui.passId.RetryAttemptActivity
import com.meltatro.student.ui.passId.confirmdetails.PassConfirmDetailsBaseActivity
import com.meltatro.student.ui.passId.declaration.TruthfulnessDeclarationActivity
import com.meltatro.student.ui.passId.guidelines.PhotoGuidelinesDialog
import com.meltatro.student.ui.passId.moredocument.MoreDocumentFeedbackActivity
import com.meltatro.student.ui.passId.moredocument.MoreDocumentTypesActivity
import com.meltatro.student.ui.passId.passsteptwo.PassStepTwoCompleteActivity
import com.meltatro.student.ui.passId.referfde.PassReferToGbgFdeActivity
import com.meltatro.student.ui.passId.reject.photocheck.PhotoCheckHardRejectActivity
import com.meltatro.student.ui.passId.reject.photocheck.PhotoCheckRejectActivity
import com.meltatro.student.ui.payment.deliveryarranged.DeliveryArrangedActivity
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDCheckpointActivity
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDConfirmationActivity
import com.meltatro.student.ui.settings.referfriend.ReferAFriendActivity
import com.meltatro.student.ui.upsell.PaymentUpsellFragment
import com.meltatro.student.ui.upsell.UpsellCoordinator
import com.meltatro.student.ui.upsell.UpsellMainActivity
import com.meltatro.student.ui.upsell.UpsellPassIdActivity
import com.meltatro.student.ui.upsell.VerificationUpsellFragment
import com.meltatro.student.ui.userprofile.UserProfileFragment
import com.meltatro.student.utils.helper.RepositoryHelper

import dagger.Subcomponent

/**
 * The scope ties every AwsSessionScope binding, such as UserNavigator, to one instance of this
 * component. Building a new component gives fresh instances.
 */
@AwsSessionScope
@Subcomponent(
    modules = [
        RetrofitModule::class, AwsSessionModule::class, CoordinatorModule::class
    ]
)
interface AwsSessionComponent {
    fun getJWTTokenRepository(): GetJWTTokenRepository

    /**
     * Each call creates a new ItemsComponent that inherits every binding of this graph.
     */
    fun plusItemsComponent(): ItemsComponent

    fun plusWebViewComponent(): WebViewComponent

    fun plusWalletComponent(): WalletComponent

    fun plusPaymentComponent(): PaymentComponent

    fun plusSettingsComponent(): SettingsComponent

    fun awsSessionRepository(): AwsSessionRepository

    fun userProfileRepository(): UserProfileRepository

    fun iterableNotificationRepository(): IterableNotificationRepository

    fun kinesisBroadcaster(): KinesisBroadcaster

    fun unauthenticatedUserBroadcaster(): UnauthenticatedUserBroadcaster

    fun interactionEventFactory(): InteractionEventFactory

    /**
     * The pool is exposed here so callers outside Dagger use the one this graph provides instead
     * of building their own.
     */
    fun cognitoUserPool(): CognitoUserPool

    fun appLifecycleObserver(): AppLifecycleObserver

    fun onboardingCoordinator(): OnboardingCoordinator

    fun dataPreferenceCoordinator(): DataPreferenceCoordinator

    fun repositoryHelper(): RepositoryHelper

    fun deepLinkCoordinator(): DeepLinkCoordinator

    fun passIDNavigator(): PassIDNavigator

    fun inject(activity: MainActivity)

    /**
     * Navigators and coordinators fetched here come from the same graph that injects the screens.
     * A scoped one is therefore the very instance those screens receive.
     */
    fun mainNavigator(): MainNavigator

    fun onboardingNavigator(): OnboardingNavigator

    fun upsellCoordinator(): UpsellCoordinator

    /**
     * Works like the other plus methods: it creates a child graph that reuses this component's
     * bindings.
     */
    fun plusVerificationComponent(): VerificationComponent

    //region DI
    fun inject(welcomeActivity: WelcomeActivity)
    fun inject(userTypeActivity: UserTypeActivity)
    fun inject(signUpEnterEmailActivity: SignUpEnterEmailActivity)
    fun inject(loginActivity: LoginActivity)
    fun inject(forgotPasswordEmailEntryActivity: ForgotPasswordEmailEntryActivity)
    fun inject(verificationCodeSentActivity: VerificationCodeSentActivity)
    fun inject(enterNewPasswordActivity: EnterNewPasswordActivity)
    fun inject(createAccountActivity: CreateAccountActivity)
    fun inject(dataPreferencesActivity: DataPreferencesActivity)
    /**
     * Dagger picks the overload at compile time from the argument's static type, so each screen
     * must pass a reference typed as its own class.
     */
    fun inject(notificationsActivity: NotificationsIntroActivity)
    //endregion

    fun inject(bundleListActivity: BundleListActivity)
    fun inject(bundleDetailsActivity: BundleDetailsActivity)
    fun inject(cardProductionDurationActivity: CardProductionDurationActivity)

    /**
     * Fragments use the same members injection as activities, and each fragment calls it itself
     * before its injected fields are read.
     */
    fun inject(userProfileFragment: UserProfileFragment)
    fun inject(updateAppActivity: UpdateAppActivity)

    fun inject(deliveryArrangedActivity: DeliveryArrangedActivity)
    fun inject(passIDCheckpointActivity: PassIDCheckpointActivity)
    fun inject(passIDConfirmationActivity: PassIDConfirmationActivity)

    fun inject(referAFriendActivity: ReferAFriendActivity)

    //Pass
    fun inject(passPhotoSuccessActivity: PassPhotoSuccessActivity)
    fun inject(passStepTwoActivity: PassStepTwoActivity)
    fun inject(passStepThreeActivity: PassStepThreeActivity)
    fun inject(passStepOneActivity: PassStepOneActivity)
    fun inject(passStepZeroActivity: PassStepZeroActivity)
    fun inject(passCameraWithOverLayout: PassCameraWithOverLayout)
    fun inject(passStartScanActivity: PassStartScanActivity)
    fun inject(livenessActivity: LivenessActivity)
    fun inject(passTakePhotoActivity: PassTakePhotoActivity)
    fun inject(truthfulnessDeclarationActivity: TruthfulnessDeclarationActivity)
    fun inject(passStepThreeCheckboxActivity: PassStepThreeCheckboxActivity)
    /**
     * Injection follows the declared parameter type. Passing a subclass fills only the members of
     * PassConfirmDetailsBaseActivity and its supertypes, not the ones the subclass adds.
     */
    fun inject(passConfirmDetailsBaseActivity: PassConfirmDetailsBaseActivity)
    fun inject(photoGuidelinesDialog: PhotoGuidelinesDialog)
    fun inject(retryAttemptActivity: RetryAttemptActivity)
    fun inject(passPhotoFaceErrorActivity: PassPhotoFaceErrorActivity)
    fun inject(passStepTwoCompleteActivity: PassStepTwoCompleteActivity)
    fun inject(passReferToGbgFdeActivity: PassReferToGbgFdeActivity)

    /**
     * This fragment and the next two screens draw on the same session graph, so any scoped binding
     * they share, such as a navigator, is one instance.
     */
    fun inject(paymentUpsellFragment: PaymentUpsellFragment)
    fun inject(upsellMainActivity: UpsellMainActivity)
    fun inject(verificationUpsellFragment: VerificationUpsellFragment)

    fun inject(moreDocumentFeedbackActivity: MoreDocumentFeedbackActivity)
    fun inject(moreDocumentTypesActivity: MoreDocumentTypesActivity)
    fun inject(photoCheckRejectActivity: PhotoCheckRejectActivity)
    fun inject(photoCheckHardRejectActivity: PhotoCheckHardRejectActivity)

    fun inject(upsellPassIdActivity: UpsellPassIdActivity)
}
