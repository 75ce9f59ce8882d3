/*
 * Fills the injectable members of the app's onboarding, update, upsell, card-purchase, delivery
 * and pass-ID screens. AwsSessionComponentImpl keeps Provider fields for navigators, coordinators
 * and helpers. It reaches through appComponentImpl for app-wide objects: local storage, the
 * logger, Firebase Analytics, the card-production store and the Kinesis broadcaster. Each inject
 * method takes an activity or fragment that already exists, passes one value per member to the
 * matching MembersInjector static method, and returns that same instance. Values come from
 * Provider.get() or from presenter-building methods at the moment of injection, so every Provider
 * field must be set before the first inject call.
 */
package com.meltatro.student.di.component;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatro.student.appstart.update.ui.UpdateAppActivity;
import com.meltatro.student.appstart.update.ui.UpdateAppActivity_MembersInjector;
import com.meltatro.student.coordinator.MainNavigator;
import com.meltatro.student.coordinator.onboarding.BuyCardNavigator;
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.coordinator.onboarding.cognito.ForgotPasswordCoordinator;
import com.meltatro.student.coordinator.onboarding.cognito.SignUpCoordinator;
import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;
import com.meltatro.student.sharedprefs.CardProductionStore;
import com.meltatro.student.ui.bundle.BundleListActivity;
import com.meltatro.student.ui.bundle.BundleListActivity_MembersInjector;
import com.meltatro.student.ui.cardpurchase.CardProductionDurationActivity;
import com.meltatro.student.ui.cardpurchase.CardProductionDurationActivity_MembersInjector;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;
import com.meltatro.student.ui.onboarding.datapref.DataPreferencesActivity;
import com.meltatro.student.ui.onboarding.datapref.DataPreferencesActivity_MembersInjector;
import com.meltatro.student.ui.onboarding.forgotpassword.EnterNewPasswordActivity;
import com.meltatro.student.ui.onboarding.forgotpassword.EnterNewPasswordActivity_MembersInjector;
import com.meltatro.student.ui.onboarding.forgotpassword.VerificationCodeSentActivity;
import com.meltatro.student.ui.onboarding.forgotpassword.VerificationCodeSentActivity_MembersInjector;
import com.meltatro.student.ui.onboarding.signup.CreateAccountActivity;
import com.meltatro.student.ui.onboarding.signup.CreateAccountActivity_MembersInjector;
import com.meltatro.student.ui.onboarding.signup.SignUpEnterEmailActivity;
import com.meltatro.student.ui.onboarding.signup.SignUpEnterEmailActivity_MembersInjector;
import com.meltatro.student.ui.onboarding.signup.SignUpEnterEmailPresenter;
import com.meltatro.student.ui.onboarding.usertype.UserTypeActivity;
import com.meltatro.student.ui.onboarding.usertype.UserTypeActivity_MembersInjector;
import com.meltatro.student.ui.passId.PassPhotoFaceErrorActivity;
import com.meltatro.student.ui.passId.PassPhotoFaceErrorActivity_MembersInjector;
import com.meltatro.student.ui.passId.PassStartScanActivity;
import com.meltatro.student.ui.passId.PassStartScanActivity_MembersInjector;
import com.meltatro.student.ui.passId.PassStepOneActivity;
import com.meltatro.student.ui.passId.PassStepOneActivity_MembersInjector;
import com.meltatro.student.ui.passId.PassStepThreeActivity;
import com.meltatro.student.ui.passId.PassStepThreeActivity_MembersInjector;
import com.meltatro.student.ui.passId.PassStepThreeCheckboxActivity;
import com.meltatro.student.ui.passId.PassStepThreeCheckboxActivity_MembersInjector;
import com.meltatro.student.ui.passId.PassStepZeroActivity;
import com.meltatro.student.ui.passId.PassStepZeroActivity_MembersInjector;
import com.meltatro.student.ui.passId.PassTakePhotoActivity;
import com.meltatro.student.ui.passId.PassTakePhotoActivity_MembersInjector;
import com.meltatro.student.ui.passId.RetryAttemptActivity;
import com.meltatro.student.ui.passId.RetryAttemptActivity_MembersInjector;
import com.meltatro.student.ui.passId.declaration.TruthfulnessDeclarationActivity;
import com.meltatro.student.ui.passId.declaration.TruthfulnessDeclarationActivity_MembersInjector;
import com.meltatro.student.ui.passId.moredocument.MoreDocumentFeedbackActivity;
import com.meltatro.student.ui.passId.moredocument.MoreDocumentFeedbackActivity_MembersInjector;
import com.meltatro.student.ui.passId.moredocument.MoreDocumentTypesActivity;
import com.meltatro.student.ui.passId.moredocument.MoreDocumentTypesActivity_MembersInjector;
import com.meltatro.student.ui.passId.passsteptwo.PassStepTwoCompleteActivity;
import com.meltatro.student.ui.passId.passsteptwo.PassStepTwoCompleteActivity_MembersInjector;
import com.meltatro.student.ui.passId.referfde.PassReferToGbgFdeActivity;
import com.meltatro.student.ui.passId.referfde.PassReferToGbgFdeActivity_MembersInjector;
import com.meltatro.student.ui.payment.deliveryarranged.DeliveryArrangedActivity;
import com.meltatro.student.ui.payment.deliveryarranged.DeliveryArrangedActivity_MembersInjector;
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDCheckpointActivity;
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDCheckpointActivity_MembersInjector;
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDConfirmationActivity;
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDConfirmationActivity_MembersInjector;
import com.meltatro.student.ui.upsell.PaymentUpsellFragment;
import com.meltatro.student.ui.upsell.PaymentUpsellFragment_MembersInjector;
import com.meltatro.student.ui.upsell.UpsellMainActivity;
import com.meltatro.student.ui.upsell.UpsellMainActivity_MembersInjector;
import com.meltatro.student.ui.upsell.VerificationUpsellFragment;
import com.meltatro.student.ui.upsell.VerificationUpsellFragment_MembersInjector;
import com.meltatro.student.utils.MeltatroLogger;
import com.meltatro.student.utils.tools.GdprStringTools;

import javax.inject.Provider;

/**
 * Outer component. The nested session component below draws its app-level objects from an
 * AppComponentImpl instance it holds.
 */
public final class DaggerAppComponent {

  /**
   * Implements AwsSessionComponent by keeping its own providers for screen-flow objects and
   * delegating shared ones to appComponentImpl. It never constructs the screens it serves: callers
   * pass in instances the platform has already created.
   */
  private static final class AwsSessionComponentImpl implements AwsSessionComponent {
    /**
     * None of the inject methods null-checks these Provider fields. A field that is still null
     * when an inject method runs makes get() throw a NullPointerException partway through, leaving
     * that screen only partly filled. Each get() runs at injection time, so whether two screens
     * receive the same navigator depends on the provider behind the field.
     */
    private Provider<MainNavigator> mainNavigatorProvider;

    private Provider<InAppWebLauncher> inAppWebLauncherProvider;

    private Provider<UserNavigator> userNavigatorProvider;

    /**
     * SignUpEnterEmailActivity is the only screen whose presenter comes from a Provider field.
     * Every other presenter comes from a method on this component that is called once per
     * injection.
     */
    private Provider<SignUpEnterEmailPresenter> signUpEnterEmailPresenterProvider;

    /**
     * Shared by the sign-up, data-preference, user-type, new-password, upsell and create-account
     * screens. Replacing it changes navigation across the whole onboarding flow.
     */
    private Provider<OnboardingNavigator> onboardingNavigatorProvider;

    private Provider<ForgotPasswordCoordinator> forgotPasswordCoordinatorProvider;

    private Provider<SignUpCoordinator> signUpCoordinatorProvider;

    private Provider<GdprStringTools> gdprStringToolsProvider;

    /**
     * Always used together with the Kinesis broadcaster from appComponentImpl, except in
     * VerificationUpsellFragment, which takes neither. A screen that builds interaction events
     * gets a factory and a sender from these two sources.
     */
    private Provider<InteractionEventFactory> interactionEventFactoryProvider;

    /**
     * The navigator for most pass-ID screens and both checkpoint screens. The injector methods
     * call it by different names (injectPassNavigator, injectPassIdNavigator, injectNavigator),
     * but every one of them receives this provider's value.
     */
    private Provider<PassIDNavigator> passIDNavigatorProvider;

    /**
     * Read only by CardProductionDurationActivity and BundleListActivity.
     */
    private Provider<BuyCardNavigator> buyCardNavigatorProvider;

    /**
     * Final link to the parent component. It supplies localStorage(), provideLoggerProvider,
     * kinesisBroadcasterProvider, cardProductionStoreProvider and
     * provideFirebaseAnalyticsProvider, so one app component's objects back every screen this
     * session component injects.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Sets seven members in a fixed sequence and returns the same instance. The presenter and
     * sign-up coordinator come from providers, storage from the parent's localStorage(), and the
     * logger from the parent's provider. A failure in any get() stops the sequence and leaves the
     * later members unset.
     */
    private SignUpEnterEmailActivity injectSignUpEnterEmailActivity(
        SignUpEnterEmailActivity instance) {
      SignUpEnterEmailActivity_MembersInjector.injectPresenter(instance,
          signUpEnterEmailPresenterProvider.get());
      SignUpEnterEmailActivity_MembersInjector.injectSignUpCoordinator(instance,
          signUpCoordinatorProvider.get());
      SignUpEnterEmailActivity_MembersInjector.injectLocalStorage(instance,
          appComponentImpl.localStorage());
      SignUpEnterEmailActivity_MembersInjector.injectInAppWebLauncher(instance,
          inAppWebLauncherProvider.get());
      SignUpEnterEmailActivity_MembersInjector.injectGdprStringTools(instance,
          gdprStringToolsProvider.get());
      // The parent's logger provider returns a value that must be cast to MeltatroLogger. If it ever
      // supplied another type, the cast would throw ClassCastException here, during injection,
      // rather than later when the activity logs.
      SignUpEnterEmailActivity_MembersInjector.injectLogger(instance, (MeltatroLogger) appComponentImpl.provideLoggerProvider.get());
      SignUpEnterEmailActivity_MembersInjector.injectNavigator(instance, onboardingNavigatorProvider.get());
      return instance;
    }

    /**
     * The presenter is obtained from dataPreferencePresenter() on every call, not from a stored
     * provider. The navigator, web launcher and GDPR string tools come from this component's
     * providers.
     */
    private DataPreferencesActivity injectDataPreferencesActivity(DataPreferencesActivity instance) {
      DataPreferencesActivity_MembersInjector.injectPresenter(instance, dataPreferencePresenter());
      DataPreferencesActivity_MembersInjector.injectNavigator(instance, onboardingNavigatorProvider.get());
      DataPreferencesActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      DataPreferencesActivity_MembersInjector.injectGdprStringTools(instance, gdprStringToolsProvider.get());
      return instance;
    }

    /**
     * Needs only a presenter and the onboarding navigator. The presenter comes from
     * userTypePresenter() on each injection.
     */
    private UserTypeActivity injectUserTypeActivity(UserTypeActivity instance) {
      UserTypeActivity_MembersInjector.injectUserTypePresenter(instance, userTypePresenter());
      UserTypeActivity_MembersInjector.injectNavigator(instance, onboardingNavigatorProvider.get());
      return instance;
    }

    /**
     * The password-reset screen gets the forgot-password coordinator and parent storage alongside
     * its presenter and navigator. Storage comes from the parent's localStorage() rather than from
     * a field of this class.
     */
    private EnterNewPasswordActivity injectEnterNewPasswordActivity(EnterNewPasswordActivity instance) {
      EnterNewPasswordActivity_MembersInjector.injectPresenter(instance, enterNewPasswordPresenter());
      EnterNewPasswordActivity_MembersInjector.injectNavigator(instance, onboardingNavigatorProvider.get());
      EnterNewPasswordActivity_MembersInjector.injectCoordinator(instance, forgotPasswordCoordinatorProvider.get());
      EnterNewPasswordActivity_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      return instance;
    }

    /**
     * The only member set is the in-app web launcher.
     */
    private VerificationCodeSentActivity injectVerificationCodeSentActivity(
        VerificationCodeSentActivity instance) {
      VerificationCodeSentActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      return instance;
    }

    /**
     * Sets up only event reporting: the broadcaster from the parent and the event factory from
     * this component. The cast narrows the parent provider's value to KinesisBroadcaster and would
     * throw ClassCastException on any other type.
     */
    private UpdateAppActivity injectUpdateAppActivity(UpdateAppActivity instance) {
      UpdateAppActivity_MembersInjector.injectKinesisBroadcaster(instance, (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
      UpdateAppActivity_MembersInjector.injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
      return instance;
    }

    /**
     * Takes three navigators (user, main and onboarding), so the upsell screen can route into any
     * of those flows. Its presenter comes from upsellMainPresenter().
     */
    private UpsellMainActivity injectUpsellMainActivity(UpsellMainActivity instance) {
      UpsellMainActivity_MembersInjector.injectUpsellPresenter(instance, upsellMainPresenter());
      UpsellMainActivity_MembersInjector.injectUserNavigator(instance, userNavigatorProvider.get());
      UpsellMainActivity_MembersInjector.injectMainNavigator(instance, mainNavigatorProvider.get());
      UpsellMainActivity_MembersInjector.injectOnboardingNavigator(instance, onboardingNavigatorProvider.get());
      return instance;
    }

    /**
     * Gets a presenter from verificationUpsellPresenter() and the user navigator.
     */
    private VerificationUpsellFragment injectVerificationUpsellFragment(
        VerificationUpsellFragment instance) {
      VerificationUpsellFragment_MembersInjector.injectPresenter(instance, verificationUpsellPresenter());
      VerificationUpsellFragment_MembersInjector.injectUserNavigator(instance, userNavigatorProvider.get());
      return instance;
    }

    /**
     * Draws on the most sources of any fragment here. The upsell coordinator, Facebook event
     * logger and payment coordinator come from this component's methods, the event factory from a
     * provider, and the broadcaster and storage from the parent.
     */
    private PaymentUpsellFragment injectPaymentUpsellFragment(PaymentUpsellFragment instance) {
      PaymentUpsellFragment_MembersInjector.injectUpsellCoordinator(instance, upsellCoordinator());
      PaymentUpsellFragment_MembersInjector.injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
      PaymentUpsellFragment_MembersInjector.injectKinesisBroadcaster(instance, (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
      PaymentUpsellFragment_MembersInjector.injectFbEventLogger(instance, fbEventLogger());
      PaymentUpsellFragment_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      PaymentUpsellFragment_MembersInjector.injectPaymentCoordinator(instance, paymentCoordinator());
      return instance;
    }

    /**
     * The card-production store comes from the parent's provider and is cast to
     * CardProductionStore, so this screen and any other holder of that provider's value see the
     * same store if the provider returns a shared instance.
     */
    private CardProductionDurationActivity injectCardProductionDurationActivity(
        CardProductionDurationActivity instance) {
      CardProductionDurationActivity_MembersInjector.injectPresenter(instance, cardProductionDurationPresenter());
      CardProductionDurationActivity_MembersInjector.injectNavigator(instance, buyCardNavigatorProvider.get());
      CardProductionDurationActivity_MembersInjector.injectCardProductionStore(instance, (CardProductionStore) appComponentImpl.cardProductionStoreProvider.get());
      return instance;
    }

    /**
     * Combines the user navigator, a presenter from deliveryArrangedPresenter() and the web
     * launcher.
     */
    private DeliveryArrangedActivity injectDeliveryArrangedActivity(DeliveryArrangedActivity instance) {
      DeliveryArrangedActivity_MembersInjector.injectUserNavigator(instance, userNavigatorProvider.get());
      DeliveryArrangedActivity_MembersInjector.injectDeliveryArrangedPresenter(instance, deliveryArrangedPresenter());
      DeliveryArrangedActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      return instance;
    }

    /**
     * The navigator is injected before the presenter. This has no effect on the result, because
     * each member is set independently.
     */
    private CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
      CreateAccountActivity_MembersInjector.injectNavigator(instance, onboardingNavigatorProvider.get());
      CreateAccountActivity_MembersInjector.injectCreateAccountPresenter(instance, createAccountPresenter());
      return instance;
    }

    /**
     * Receives three navigators plus Firebase Analytics, which is cast from the parent's provider.
     * A non-FirebaseAnalytics value there would throw ClassCastException while the activity is
     * being injected.
     */
    private BundleListActivity injectBundleListActivity(BundleListActivity instance) {
      BundleListActivity_MembersInjector.injectBundleListPresenter(instance, bundleListPresenter());
      BundleListActivity_MembersInjector.injectBuyCardNavigator(instance, buyCardNavigatorProvider.get());
      BundleListActivity_MembersInjector.injectUserNavigator(instance, userNavigatorProvider.get());
      BundleListActivity_MembersInjector.injectMainNavigator(instance, mainNavigatorProvider.get());
      BundleListActivity_MembersInjector.injectFirebaseAnalytics(instance, (FirebaseAnalytics) appComponentImpl.provideFirebaseAnalyticsProvider.get());
      BundleListActivity_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      return instance;
    }

    /**
     * Pairs the user and pass-ID navigators with a presenter from passIDCheckpointPresenter().
     */
    private PassIDCheckpointActivity injectPassIDCheckpointActivity(
        PassIDCheckpointActivity instance) {
      PassIDCheckpointActivity_MembersInjector.injectUserNavigator(instance, userNavigatorProvider.get());
      PassIDCheckpointActivity_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      PassIDCheckpointActivity_MembersInjector.injectPresenter(instance, passIDCheckpointPresenter());
      return instance;
    }

    /**
     * Same navigator pair as the checkpoint screen, plus the web launcher and a presenter from
     * passIDConfirmationPresenter().
     */
    private PassIDConfirmationActivity injectPassIDConfirmationActivity(
        PassIDConfirmationActivity instance) {
      PassIDConfirmationActivity_MembersInjector.injectUserNavigator(instance, userNavigatorProvider.get());
      PassIDConfirmationActivity_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      PassIDConfirmationActivity_MembersInjector.injectPresenter(instance, passIDConfirmationPresenter());
      PassIDConfirmationActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      return instance;
    }

    /**
     * Gets the pass-ID navigator and a presenter from moreDocumentTypesPresenter().
     */
    private MoreDocumentTypesActivity injectMoreDocumentTypesActivity(
        MoreDocumentTypesActivity instance) {
      MoreDocumentTypesActivity_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      MoreDocumentTypesActivity_MembersInjector.injectPresenter(instance, moreDocumentTypesPresenter());
      return instance;
    }

    /**
     * Needs only the pass-ID navigator; no presenter is set.
     */
    private MoreDocumentFeedbackActivity injectMoreDocumentFeedbackActivity(
        MoreDocumentFeedbackActivity instance) {
      MoreDocumentFeedbackActivity_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      return instance;
    }

    /**
     * The navigator member is named injectPassNavigator, but it still receives the shared pass-ID
     * navigator provider's value.
     */
    private PassStepZeroActivity injectPassStepZeroActivity(PassStepZeroActivity instance) {
      PassStepZeroActivity_MembersInjector.injectPassNavigator(instance, passIDNavigatorProvider.get());
      PassStepZeroActivity_MembersInjector.injectPassStepZeroPresenter(instance, passStepZeroPresenter());
      return instance;
    }

    /**
     * Has no presenter. It takes the navigator and the event pair (factory and broadcaster), with
     * the broadcaster cast from the parent's provider.
     */
    private PassStepOneActivity injectPassStepOneActivity(PassStepOneActivity instance) {
      PassStepOneActivity_MembersInjector.injectPassIdNavigator(instance, passIDNavigatorProvider.get());
      PassStepOneActivity_MembersInjector.injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
      PassStepOneActivity_MembersInjector.injectKinesisBroadcaster(instance, (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
      return instance;
    }

    /**
     * Presenter comes from passStartScanPresenter(). Navigator and web launcher come from this
     * component's providers.
     */
    private PassStartScanActivity injectPassStartScanActivity(PassStartScanActivity instance) {
      PassStartScanActivity_MembersInjector.injectPresenter(instance, passStartScanPresenter());
      PassStartScanActivity_MembersInjector.injectNavigator(instance, passIDNavigatorProvider.get());
      PassStartScanActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      return instance;
    }

    private RetryAttemptActivity injectRetryAttemptActivity(RetryAttemptActivity instance) {
      // The presenter method is retryAttemptsPresenter (plural) while the activity is
      // RetryAttemptActivity. It gets both the pass-ID and user navigators so the screen can lead
      // to either flow.
      RetryAttemptActivity_MembersInjector.injectPresenter(instance, retryAttemptsPresenter());
      RetryAttemptActivity_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      RetryAttemptActivity_MembersInjector.injectUserNavigator(instance, userNavigatorProvider.get());
      RetryAttemptActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      return instance;
    }

    /**
     * Routes with the user navigator, not the pass-ID navigator, and also gets the web launcher
     * and the event pair.
     */
    private PassReferToGbgFdeActivity injectPassReferToGbgFdeActivity(
        PassReferToGbgFdeActivity instance) {
      PassReferToGbgFdeActivity_MembersInjector.injectUserNavigator(instance, userNavigatorProvider.get());
      PassReferToGbgFdeActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      PassReferToGbgFdeActivity_MembersInjector.injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
      PassReferToGbgFdeActivity_MembersInjector.injectKinesisBroadcaster(instance, (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
      return instance;
    }

    /**
     * Gets the pass-ID navigator and the event pair, with the broadcaster cast from the parent's
     * provider.
     */
    private PassStepTwoCompleteActivity injectPassStepTwoCompleteActivity(
        PassStepTwoCompleteActivity instance) {
      PassStepTwoCompleteActivity_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      PassStepTwoCompleteActivity_MembersInjector.injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
      PassStepTwoCompleteActivity_MembersInjector.injectKinesisBroadcaster(instance, (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
      return instance;
    }

    /**
     * Gets a presenter from truthfulnessDeclarationPresenter() and the pass-ID navigator.
     */
    private TruthfulnessDeclarationActivity injectTruthfulnessDeclarationActivity(
        TruthfulnessDeclarationActivity instance) {
      TruthfulnessDeclarationActivity_MembersInjector.injectPresenter(instance, truthfulnessDeclarationPresenter());
      TruthfulnessDeclarationActivity_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      return instance;
    }

    /**
     * Structured like PassStepTwoCompleteActivity: navigator, event factory, then broadcaster.
     */
    private PassStepThreeActivity injectPassStepThreeActivity(PassStepThreeActivity instance) {
      PassStepThreeActivity_MembersInjector.injectNavigator(instance, passIDNavigatorProvider.get());
      PassStepThreeActivity_MembersInjector.injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
      PassStepThreeActivity_MembersInjector.injectKinesisBroadcaster(instance, (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
      return instance;
    }

    /**
     * Unlike PassStepThreeActivity, this screen also takes parent storage. Its injector names the
     * broadcaster and factory members injectBroadcaster and injectEventFactory, and they are set
     * in the reverse order.
     */
    private PassStepThreeCheckboxActivity injectPassStepThreeCheckboxActivity(
        PassStepThreeCheckboxActivity instance) {
      PassStepThreeCheckboxActivity_MembersInjector.injectNavigator(instance, passIDNavigatorProvider.get());
      PassStepThreeCheckboxActivity_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      PassStepThreeCheckboxActivity_MembersInjector.injectBroadcaster(instance, (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
      PassStepThreeCheckboxActivity_MembersInjector.injectEventFactory(instance, interactionEventFactoryProvider.get());
      return instance;
    }

    /**
     * Gets the pass-ID navigator and a presenter from passTakePhotoPresenter().
     */
    private PassTakePhotoActivity injectPassTakePhotoActivity(PassTakePhotoActivity instance) {
      PassTakePhotoActivity_MembersInjector.injectNavigator(instance, passIDNavigatorProvider.get());
      PassTakePhotoActivity_MembersInjector.injectPresenter(instance, passTakePhotoPresenter());
      return instance;
    }

    /**
     * Gets the same navigator and a presenter from passPhotoFaceErrorPresenter(). It returns the
     * given instance, like every inject method in this class.
     */
    private PassPhotoFaceErrorActivity injectPassPhotoFaceErrorActivity(
        PassPhotoFaceErrorActivity instance) {
      PassPhotoFaceErrorActivity_MembersInjector.injectNavigator(instance, passIDNavigatorProvider.get());
      PassPhotoFaceErrorActivity_MembersInjector.injectPresenter(instance, passPhotoFaceErrorPresenter());
      return instance;
    }
  }
}
