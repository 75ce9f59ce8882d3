/*
 * Wires dependencies for the signed-in AWS session level: AwsSessionComponentImpl fills
 * activities, fragments, dialogs and custom views with navigators, coordinators, presenters and
 * repositories, and hands the same kinds of objects out through accessor methods. Objects it owns
 * come from its Provider fields. App-wide objects, namely local storage, the notification
 * repository, the Kinesis broadcaster, Firebase Analytics and the logger, are read from the parent
 * AppComponentImpl. Each public inject overload forwards to a private helper that sets the
 * target's fields one by one through that type's MembersInjector. The plus methods build child
 * components that receive both the parent and this component, so children reach bindings at both
 * levels.
 */
package com.meltatro.student.di.component;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatro.student.MainActivity;
import com.meltatro.student.MainActivity_MembersInjector;
import com.meltatro.student.Router;
import com.meltatro.student.appstart.applifecycle.AppLifecycleObserver;
import com.meltatro.student.appstart.update.ui.UpdateAppActivity;
import com.meltatro.student.coordinator.MainNavigator;
import com.meltatro.student.coordinator.appstart.AppStartCoordinator;
import com.meltatro.student.coordinator.appstart.DeepLinkCoordinator;
import com.meltatro.student.coordinator.onboarding.BuyCardNavigator;
import com.meltatro.student.coordinator.onboarding.OnboardingCoordinator;
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.coordinator.onboarding.cognito.DataPreferenceCoordinator;
import com.meltatro.student.coordinator.onboarding.cognito.ForgotPasswordCoordinator;
import com.meltatro.student.coordinator.onboarding.cognito.LoginCoordinator;
import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.UnauthenticatedUserBroadcaster;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;
import com.meltatro.student.repos.AwsSessionRepository;
import com.meltatro.student.repos.GetJWTTokenRepository;
import com.meltatro.student.repos.IterableNotificationRepository;
import com.meltatro.student.repos.UserProfileRepository;
import com.meltatro.student.ui.bundle.BundleListActivity;
import com.meltatro.student.ui.cardpurchase.CardProductionDurationActivity;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;
import com.meltatro.student.ui.onboarding.datapref.DataPreferencesActivity;
import com.meltatro.student.ui.onboarding.forgotpassword.EnterNewPasswordActivity;
import com.meltatro.student.ui.onboarding.forgotpassword.ForgotPasswordEmailEntryActivity;
import com.meltatro.student.ui.onboarding.forgotpassword.ForgotPasswordEmailEntryActivity_MembersInjector;
import com.meltatro.student.ui.onboarding.forgotpassword.ForgotPasswordEmailEntryPresenter;
import com.meltatro.student.ui.onboarding.forgotpassword.VerificationCodeSentActivity;
import com.meltatro.student.ui.onboarding.login.LoginActivity;
import com.meltatro.student.ui.onboarding.login.LoginActivity_MembersInjector;
import com.meltatro.student.ui.onboarding.signup.CreateAccountActivity;
import com.meltatro.student.ui.onboarding.signup.SignUpEnterEmailActivity;
import com.meltatro.student.ui.onboarding.usertype.UserTypeActivity;
import com.meltatro.student.ui.onboarding.welcome.WelcomeActivity;
import com.meltatro.student.ui.onboarding.welcome.WelcomeActivity_MembersInjector;
import com.meltatro.student.ui.passId.LivenessActivity;
import com.meltatro.student.ui.passId.PassCameraWithOverLayout;
import com.meltatro.student.ui.passId.PassPhotoFaceErrorActivity;
import com.meltatro.student.ui.passId.PassPhotoSuccessActivity;
import com.meltatro.student.ui.passId.PassStartScanActivity;
import com.meltatro.student.ui.passId.PassStepOneActivity;
import com.meltatro.student.ui.passId.PassStepThreeActivity;
import com.meltatro.student.ui.passId.PassStepThreeCheckboxActivity;
import com.meltatro.student.ui.passId.PassStepTwoActivity;
import com.meltatro.student.ui.passId.PassStepZeroActivity;
import com.meltatro.student.ui.passId.PassTakePhotoActivity;
import com.meltatro.student.ui.passId.RetryAttemptActivity;
import com.meltatro.student.ui.passId.confirmdetails.PassConfirmDetailsBaseActivity;
import com.meltatro.student.ui.passId.declaration.TruthfulnessDeclarationActivity;
import com.meltatro.student.ui.passId.guidelines.PhotoGuidelinesDialog;
import com.meltatro.student.ui.passId.moredocument.MoreDocumentFeedbackActivity;
import com.meltatro.student.ui.passId.moredocument.MoreDocumentTypesActivity;
import com.meltatro.student.ui.passId.passsteptwo.PassStepTwoCompleteActivity;
import com.meltatro.student.ui.passId.referfde.PassReferToGbgFdeActivity;
import com.meltatro.student.ui.passId.reject.photocheck.PhotoCheckHardRejectActivity;
import com.meltatro.student.ui.passId.reject.photocheck.PhotoCheckRejectActivity;
import com.meltatro.student.ui.payment.deliveryarranged.DeliveryArrangedActivity;
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDCheckpointActivity;
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDConfirmationActivity;
import com.meltatro.student.ui.settings.referfriend.ReferAFriendActivity;
import com.meltatro.student.ui.upsell.PaymentUpsellFragment;
import com.meltatro.student.ui.upsell.UpsellCoordinator;
import com.meltatro.student.ui.upsell.UpsellMainActivity;
import com.meltatro.student.ui.upsell.UpsellPassIdActivity;
import com.meltatro.student.ui.upsell.VerificationUpsellFragment;
import com.meltatro.student.ui.userprofile.UserProfileFragment;
import com.meltatro.student.ui.userprofile.UserProfileFragment_MembersInjector;
import com.meltatro.student.utils.MeltatroLogger;
import com.meltatro.student.utils.helper.RepositoryHelper;

import javax.inject.Provider;

/**
 * Holds the component implementations as nested classes. The session-level one below is private,
 * so outside code reaches it only through the AwsSessionComponent interface it implements.
 */
public final class DaggerAppComponent {
  /**
   * Session-level component. It keeps the app-level component for shared bindings and its own
   * providers for session bindings. Every accessor reads a provider at call time, so whether two
   * calls return the same object depends on how that provider was bound, not on this class.
   */
  private static final class AwsSessionComponentImpl implements AwsSessionComponent {
    /**
     * Self-reference passed to every child component built by the plus methods. Children therefore
     * resolve session bindings through this exact instance; a second AwsSessionComponentImpl would
     * carry its own set of providers.
     */
    private final AwsSessionComponentImpl awsSessionComponentImpl = this;

    /**
     * Parent component and the source of localStorage() and of the notification, Kinesis, Firebase
     * Analytics and logger providers. It is passed unchanged to each child component, so this
     * component and all its children share one app-level graph.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Provider fields are read with get() on every request. No accessor or inject helper here
     * keeps the result in a field of its own.
     */
    private Provider<OnboardingCoordinator> onboardingCoordinatorProvider;

    private Provider<UserNavigator> userNavigatorProvider;

    private Provider<MainNavigator> mainNavigatorProvider;

    private Provider<BuyCardNavigator> buyCardNavigatorProvider;

    private Provider<OnboardingNavigator> onboardingNavigatorProvider;

    private Provider<AppStartCoordinator> appStartCoordinatorProvider;

    private Provider<RepositoryHelper> repositoryHelperProvider;

    private Provider<AwsSessionRepository> awsSessionRepositoryProvider;

    private Provider<InteractionEventFactory> interactionEventFactoryProvider;

    private Provider<InAppWebLauncher> inAppWebLauncherProvider;

    private Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider;

    private Provider<ForgotPasswordCoordinator> forgotPasswordCoordinatorProvider;

    private Provider<LoginCoordinator> loginCoordinatorProvider;

    private Provider<Router> routerProvider;

    /**
     * This provider yields a DataPreferenceCoordinator whatever its name says.
     * dataPreferenceCoordinator() reads from it.
     */
    private Provider<DataPreferenceCoordinator> createAccountCoordinatorProvider;

    /**
     * The same provider feeds both MainActivity's injected pool and cognitoUserPool(), so both get
     * whatever instance the binding yields.
     */
    private Provider<CognitoUserPool> provideUserPoolProvider;

    private Provider<UnauthenticatedUserBroadcaster> unauthenticatedUserBroadcasterProvider;

    /**
     * The forgot-password presenter is read from a provider field. The login, welcome and
     * user-profile presenters come from helper methods instead.
     */
    private Provider<ForgotPasswordEmailEntryPresenter> forgotPasswordEmailEntryPresenterProvider;

    private Provider<PassIDNavigator> passIDNavigatorProvider;

    private Provider<UserProfileRepository> userProfileRepositoryProvider;

    /**
     * Backs appLifecycleObserver(). No inject helper in this class reads it.
     */
    private Provider<AppLifecycleObserver> provideAppLifecycleObserverProvider;

    /**
     * Each public inject overload only forwards to a private helper. The helper's return value is
     * discarded because members injection changes the passed object in place.
     */
    @Override
    public void inject(UserProfileFragment fragment) {
      injectUserProfileFragment(fragment);
    }

    /**
     * MainActivity gets the widest set of fields of any target here; see injectMainActivity for
     * which ones come from the parent.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(ForgotPasswordEmailEntryActivity activity) {
      injectForgotPasswordEmailEntryActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(WelcomeActivity activity) {
      injectWelcomeActivity(activity);
    }

    @Override
    public void inject(SignUpEnterEmailActivity activity) {
      injectSignUpEnterEmailActivity(activity);
    }

    @Override
    public void inject(DataPreferencesActivity activity) {
      injectDataPreferencesActivity(activity);
    }

    @Override
    public void inject(UserTypeActivity activity) {
      injectUserTypeActivity(activity);
    }

    @Override
    public void inject(EnterNewPasswordActivity activity) {
      injectEnterNewPasswordActivity(activity);
    }

    @Override
    public void inject(VerificationCodeSentActivity activity) {
      injectVerificationCodeSentActivity(activity);
    }

    /**
     * Same forwarding pattern as every overload. The argument must already exist, and its injected
     * fields stay unset until this call returns.
     */
    @Override
    public void inject(UpdateAppActivity updateAppActivity) {
      injectUpdateAppActivity(updateAppActivity);
    }

    @Override
    public void inject(UpsellMainActivity upsellMainActivity) {
      injectUpsellMainActivity(upsellMainActivity);
    }

    @Override
    public void inject(VerificationUpsellFragment verificationUpsellFragment) {
      injectVerificationUpsellFragment(verificationUpsellFragment);
    }

    @Override
    public void inject(PaymentUpsellFragment paymentUpsellFragment) {
      injectPaymentUpsellFragment(paymentUpsellFragment);
    }

    @Override
    public void inject(CardProductionDurationActivity cardProductionDurationActivity) {
      injectCardProductionDurationActivity(cardProductionDurationActivity);
    }

    @Override
    public void inject(DeliveryArrangedActivity deliveryArrangedActivity) {
      injectDeliveryArrangedActivity(deliveryArrangedActivity);
    }

    @Override
    public void inject(CreateAccountActivity createAccountActivity) {
      injectCreateAccountActivity(createAccountActivity);
    }

    @Override
    public void inject(BundleListActivity bundleListActivity) {
      injectBundleListActivity(bundleListActivity);
    }

    @Override
    public void inject(PassIDCheckpointActivity passIDCheckpointActivity) {
      injectPassIDCheckpointActivity(passIDCheckpointActivity);
    }

    @Override
    public void inject(PassIDConfirmationActivity passIDConfirmationActivity) {
      injectPassIDConfirmationActivity(passIDConfirmationActivity);
    }

    @Override
    public void inject(MoreDocumentTypesActivity moreDocumentTypesActivity) {
      injectMoreDocumentTypesActivity(moreDocumentTypesActivity);
    }

    @Override
    public void inject(MoreDocumentFeedbackActivity moreDocumentFeedbackActivity) {
      injectMoreDocumentFeedbackActivity(moreDocumentFeedbackActivity);
    }

    @Override
    public void inject(PassStepZeroActivity passStepZeroActivity) {
      injectPassStepZeroActivity(passStepZeroActivity);
    }

    @Override
    public void inject(PassStepOneActivity passStepOneActivity) {
      injectPassStepOneActivity(passStepOneActivity);
    }

    @Override
    public void inject(PassStartScanActivity passStartScanActivity) {
      injectPassStartScanActivity(passStartScanActivity);
    }

    @Override
    public void inject(RetryAttemptActivity retryAttemptActivity) {
      injectRetryAttemptActivity(retryAttemptActivity);
    }

    @Override
    public void inject(PassReferToGbgFdeActivity passReferToGbgFdeActivity) {
      injectPassReferToGbgFdeActivity(passReferToGbgFdeActivity);
    }

    @Override
    public void inject(PassStepTwoCompleteActivity passStepTwoCompleteActivity) {
      injectPassStepTwoCompleteActivity(passStepTwoCompleteActivity);
    }

    @Override
    public void inject(TruthfulnessDeclarationActivity truthfulnessDeclarationActivity) {
      injectTruthfulnessDeclarationActivity(truthfulnessDeclarationActivity);
    }

    @Override
    public void inject(PassStepThreeActivity passStepThreeActivity) {
      injectPassStepThreeActivity(passStepThreeActivity);
    }

    @Override
    public void inject(PassStepThreeCheckboxActivity passStepThreeCheckboxActivity) {
      injectPassStepThreeCheckboxActivity(passStepThreeCheckboxActivity);
    }

    @Override
    public void inject(PassTakePhotoActivity passTakePhotoActivity) {
      injectPassTakePhotoActivity(passTakePhotoActivity);
    }

    @Override
    public void inject(PassPhotoFaceErrorActivity passPhotoFaceErrorActivity) {
      injectPassPhotoFaceErrorActivity(passPhotoFaceErrorActivity);
    }

    @Override
    public void inject(PassPhotoSuccessActivity passPhotoSuccessActivity) {
      injectPassPhotoSuccessActivity(passPhotoSuccessActivity);
    }

    @Override
    public void inject(LivenessActivity livenessActivity) {
      injectLivenessActivity(livenessActivity);
    }

    @Override
    public void inject(UpsellPassIdActivity upsellPassIdActivity) {
      injectUpsellPassIdActivity(upsellPassIdActivity);
    }

    @Override
    public void inject(PassStepTwoActivity passStepTwoActivity) {
      injectPassStepTwoActivity(passStepTwoActivity);
    }

    /**
     * Dialogs and custom views such as this one and PassCameraWithOverLayout go through the same
     * path as activities. The caller must inject them before anything reads their injected fields,
     * or those fields are still unset.
     */
    @Override
    public void inject(PhotoGuidelinesDialog photoGuidelinesDialog) {
      injectPhotoGuidelinesDialog(photoGuidelinesDialog);
    }

    @Override
    public void inject(PassCameraWithOverLayout passCameraWithOverLayout) {
      injectPassCameraWithOverLayout(passCameraWithOverLayout);
    }

    @Override
    public void inject(PhotoCheckRejectActivity photoCheckRejectActivity) {
      injectPhotoCheckRejectActivity(photoCheckRejectActivity);
    }

    @Override
    public void inject(PhotoCheckHardRejectActivity photoCheckHardRejectActivity) {
      injectPhotoCheckHardRejectActivity(photoCheckHardRejectActivity);
    }

    @Override
    public void inject(PassConfirmDetailsBaseActivity passConfirmDetailsBaseActivity) {
      injectPassConfirmDetailsBaseActivity(passConfirmDetailsBaseActivity);
    }

    @Override
    public void inject(ReferAFriendActivity referAFriendActivity) {
      injectReferAFriendActivity(referAFriendActivity);
    }

    /**
     * These accessors expose session bindings to code that holds the component rather than being
     * injected. Each call goes straight to the matching provider.
     */
    @Override
    public RepositoryHelper repositoryHelper() {
      return repositoryHelperProvider.get();
    }

    @Override
    public AwsSessionRepository awsSessionRepository() {
      return awsSessionRepositoryProvider.get();
    }

    @Override
    public UserProfileRepository userProfileRepository() {
      return userProfileRepositoryProvider.get();
    }

    /**
     * The notification repository lives in the parent graph. It is read through appComponentImpl
     * and cast to the declared return type, and the same provider also feeds MainActivity in
     * injectMainActivity.
     */
    @Override
    public IterableNotificationRepository iterableNotificationRepository() {
      return (IterableNotificationRepository) appComponentImpl.iterableNotificationRepositoryProvider.get();
    }

    /**
     * Each call builds a new VerificationComponentImpl. Two calls give two distinct child objects,
     * though both point at this session component and at the same parent.
     */
    @Override
    public VerificationComponent plusVerificationComponent() {
      return new VerificationComponentImpl(appComponentImpl, awsSessionComponentImpl);
    }

    @Override
    public WalletComponent plusWalletComponent() {
      return new WalletComponentImpl(appComponentImpl, awsSessionComponentImpl);
    }

    @Override
    public SettingsComponent plusSettingsComponent() {
      return new SettingsComponentImpl(appComponentImpl, awsSessionComponentImpl);
    }

    @Override
    public PaymentComponent plusPaymentComponent() {
      return new PaymentComponentImpl(appComponentImpl, awsSessionComponentImpl);
    }

    @Override
    public ItemsComponent plusItemsComponent() {
      return new ItemsComponentImpl(appComponentImpl, awsSessionComponentImpl);
    }

    /**
     * Same pattern as the other plus methods. Nothing is stored, so a caller that needs one
     * WebViewComponent across a screen must keep the returned object itself.
     */
    @Override
    public WebViewComponent plusWebViewComponent() {
      return new WebViewComponentImpl(appComponentImpl, awsSessionComponentImpl);
    }

    @Override
    public OnboardingCoordinator onboardingCoordinator() {
      return onboardingCoordinatorProvider.get();
    }

    @Override
    public MainNavigator mainNavigator() {
      return mainNavigatorProvider.get();
    }

    @Override
    public OnboardingNavigator onboardingNavigator() {
      return onboardingNavigatorProvider.get();
    }

    @Override
    public InteractionEventFactory interactionEventFactory() {
      return interactionEventFactoryProvider.get();
    }

    @Override
    public DeepLinkCoordinator deepLinkCoordinator() {
      return deepLinkCoordinatorProvider.get();
    }

    @Override
    public CognitoUserPool cognitoUserPool() {
      return provideUserPoolProvider.get();
    }

    /**
     * Like the notification repository, the Kinesis broadcaster comes from the parent provider and
     * is cast to the return type. MainActivity is fed from the same provider.
     */
    @Override
    public KinesisBroadcaster kinesisBroadcaster() {
      return (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get();
    }

    @Override
    public UnauthenticatedUserBroadcaster unauthenticatedUserBroadcaster() {
      return unauthenticatedUserBroadcasterProvider.get();
    }

    @Override
    public PassIDNavigator passIDNavigator() {
      return passIDNavigatorProvider.get();
    }

    @Override
    public AppLifecycleObserver appLifecycleObserver() {
      return provideAppLifecycleObserverProvider.get();
    }

    /**
     * Built anew on every call from three API objects obtained through jWTTokenApi(),
     * refreshJWTTokenApi() and iterableJWTTokenApi(). Unlike the provider-backed accessors, no
     * field holds the result, so each caller gets its own repository.
     */
    @Override
    public GetJWTTokenRepository getJWTTokenRepository() {
      return new GetJWTTokenRepository(jWTTokenApi(), refreshJWTTokenApi(), iterableJWTTokenApi());
    }

    /**
     * Also constructed on every call. The four navigators are pulled from their providers at that
     * moment and local storage from the parent. Two callers therefore get two coordinators, even
     * if the navigators inside them are the same objects.
     */
    @Override
    public UpsellCoordinator upsellCoordinator() {
      return new UpsellCoordinator(userNavigatorProvider.get(), mainNavigatorProvider.get(), buyCardNavigatorProvider.get(), onboardingNavigatorProvider.get(), appComponentImpl.localStorage());
    }

    /**
     * Reads the provider stored as createAccountCoordinatorProvider. This is the only place in
     * this class that uses it.
     */
    @Override
    public DataPreferenceCoordinator dataPreferenceCoordinator() {
      return createAccountCoordinatorProvider.get();
    }

    /**
     * Sets the fragment's presenter, two navigators and web launcher. The presenter comes from
     * userProfilePresenter(), called once per injection. The rest come from this component's
     * providers.
     */
    private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
      UserProfileFragment_MembersInjector.injectPresenter(instance, userProfilePresenter());
      UserProfileFragment_MembersInjector.injectNavigator(instance, userNavigatorProvider.get());
      UserProfileFragment_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      UserProfileFragment_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      return instance;
    }

    /**
     * Sets twelve fields. The notification repository, local storage, Firebase Analytics and the
     * Kinesis broadcaster come from the parent component; the other eight come from this session's
     * providers.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMainNavigator(instance, mainNavigatorProvider.get());
      MainActivity_MembersInjector.injectOnboardingNavigator(instance, onboardingNavigatorProvider.get());
      MainActivity_MembersInjector.injectDeepLinkCoordinator(instance, deepLinkCoordinatorProvider.get());
      MainActivity_MembersInjector.injectNotificationRepository(instance, (IterableNotificationRepository) appComponentImpl.iterableNotificationRepositoryProvider.get());
      MainActivity_MembersInjector.injectRouter(instance, routerProvider.get());
      MainActivity_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      MainActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      // Firebase Analytics comes from the parent's provider and is cast to the type the injector
      // expects.
      MainActivity_MembersInjector.injectFirebaseAnalytics(instance, (FirebaseAnalytics) appComponentImpl.provideFirebaseAnalyticsProvider.get());
      MainActivity_MembersInjector.injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
      MainActivity_MembersInjector.injectKinesisBroadcaster(instance, (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
      MainActivity_MembersInjector.injectUnauthenticatedUserBroadcaster(instance, unauthenticatedUserBroadcasterProvider.get());
      // This Cognito pool is the same binding that cognitoUserPool() returns.
      MainActivity_MembersInjector.injectCognitoUserPool(instance, provideUserPoolProvider.get());
      return instance;
    }

    /**
     * Sets four fields: onboarding navigator, forgot-password coordinator, presenter and web
     * launcher. All of them are read from this session's providers.
     */
    private ForgotPasswordEmailEntryActivity injectForgotPasswordEmailEntryActivity(
        ForgotPasswordEmailEntryActivity instance) {
      ForgotPasswordEmailEntryActivity_MembersInjector.injectNavigator(instance, onboardingNavigatorProvider.get());
      ForgotPasswordEmailEntryActivity_MembersInjector.injectCoordinator(instance, forgotPasswordCoordinatorProvider.get());
      ForgotPasswordEmailEntryActivity_MembersInjector.injectPresenter(instance, forgotPasswordEmailEntryPresenterProvider.get());
      ForgotPasswordEmailEntryActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      return instance;
    }

    /**
     * Sets nine fields. The presenter comes from loginPresenter(), called once per injection. The
     * MeltatroLogger and local storage come from the parent component. The coordinators, navigators
     * and web launcher come from this session's providers.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
      LoginActivity_MembersInjector.injectLoginCoordinator(instance, loginCoordinatorProvider.get());
      LoginActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      LoginActivity_MembersInjector.injectAppStartCoordinator(instance, appStartCoordinatorProvider.get());
      // The logger is read from the parent's provider and cast to MeltatroLogger before injection.
      LoginActivity_MembersInjector.injectMeltatroLogger(instance, (MeltatroLogger) appComponentImpl.provideLoggerProvider.get());
      LoginActivity_MembersInjector.injectMainNavigator(instance, mainNavigatorProvider.get());
      LoginActivity_MembersInjector.injectOnboardingNavigator(instance, onboardingNavigatorProvider.get());
      LoginActivity_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      LoginActivity_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      return instance;
    }

    /**
     * Sets only three fields: the onboarding and main navigators from providers and a presenter
     * from welcomePresenter(). It returns the same instance it was given.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectOnboardingNavigator(instance, onboardingNavigatorProvider.get());
      WelcomeActivity_MembersInjector.injectMainNavigator(instance, mainNavigatorProvider.get());
      WelcomeActivity_MembersInjector.injectPresenter(instance, welcomePresenter());
      return instance;
    }
  }
}
