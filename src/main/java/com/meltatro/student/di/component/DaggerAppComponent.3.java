/*
 * Assembles the dependency graph for one session scope: Retrofit clients, the API services built
 * on them, the repositories that wrap those services, and the coordinators and navigators that
 * drive screen flows. RetrofitModule turns app-wide inputs (Gson, ApiEnvironment, connectivity,
 * context) into several Retrofit instances. AwsSessionModule turns each Retrofit into a typed API
 * service. Repository and service factories combine those APIs with local storage, logger and
 * error-parser providers taken from appComponentImpl. Everything is held as Provider fields that
 * initialize must fill before any of them is read. Providers wrapped in DoubleCheck or SingleCheck
 * keep one instance for the life of this session object.
 */
package com.meltatro.student.di.component;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.meltatro.student.Router_Factory;
import com.meltatro.student.appstart.applifecycle.AppLifecycleObserver;
import com.meltatro.student.coordinator.DiscoverCoordinator;
import com.meltatro.student.coordinator.MainNavigator;
import com.meltatro.student.coordinator.OfferNavigator;
import com.meltatro.student.coordinator.OfferNavigator_Factory;
import com.meltatro.student.coordinator.appstart.AppStartCoordinator;
import com.meltatro.student.coordinator.appstart.DeepLinkCoordinator;
import com.meltatro.student.coordinator.appstart.UpdateAppNavigator_Factory;
import com.meltatro.student.coordinator.onboarding.BuyCardNavigator;
import com.meltatro.student.coordinator.onboarding.BuyCardNavigator_Factory;
import com.meltatro.student.coordinator.onboarding.OnboardingCoordinator;
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.coordinator.onboarding.cognito.CognitoFlowCoordinator;
import com.meltatro.student.coordinator.onboarding.cognito.DataPreferenceCoordinator;
import com.meltatro.student.coordinator.onboarding.cognito.ForgotPasswordCoordinator;
import com.meltatro.student.coordinator.onboarding.cognito.LoginCoordinator;
import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.coordinator.passid.PassIDNavigator_Factory;
import com.meltatro.student.coordinator.user.UserNavigator_Factory;
import com.meltatro.student.coordinator.wallet.WalletNavigator_Factory;
import com.meltatro.student.di.module.AwsSessionModule;
import com.meltatro.student.di.module.AwsSessionModule_AcknowledgeNudgeApiFactory;
import com.meltatro.student.di.module.AwsSessionModule_ActivationServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_BundleServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_CardActivationServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_CardServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_CouponsServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_EmailServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_EventServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_ForgotPasswordEmailEntryPresenterFactory;
import com.meltatro.student.di.module.AwsSessionModule_ForgotPasswordServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_GroupsServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_HomeFeedServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_InstitutionListServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_ItemDetailServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_ItemFeedServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_ItemsServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_IterableJWTTokenServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_JwtTokenServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_MvFlowServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_NewVerificationServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_PaymentServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_PaymentStripeServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_ProvideAppLifecycleObserverFactory;
import com.meltatro.student.di.module.AwsSessionModule_RefreshJwtTokenServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_RetryAttemptServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_SignUpEnterEmailPresenterFactory;
import com.meltatro.student.di.module.AwsSessionModule_SsoServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_UnauthenticatedUserEventInteractionServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_UserProfileServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_VerificationServiceFactory;
import com.meltatro.student.di.module.CoordinatorModule;
import com.meltatro.student.di.module.CoordinatorModule_AppStartCoordinatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_CognitoFlowCoordinatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_CreateAccountCoordinatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_DeepLinkCoordinatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_DiscoverCoordinatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_ForgotPasswordCoordinatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_InteractionEventFactoryFactory;
import com.meltatro.student.di.module.CoordinatorModule_LoginCoordinatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_MainNavigatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_OnboardingCoordinatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_OnboardingNavigatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_SignUpCoordinatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_VerificationCoordinatorFactory;
import com.meltatro.student.di.module.RetrofitModule;
import com.meltatro.student.di.module.RetrofitModule_AccountDeletionJwtRetrofitFactory;
import com.meltatro.student.di.module.RetrofitModule_GenericRetrofitFactory;
import com.meltatro.student.di.module.RetrofitModule_ItemFeedJwtRetrofitFactory;
import com.meltatro.student.di.module.RetrofitModule_JwtRetrofitFactory;
import com.meltatro.student.di.module.RetrofitModule_MvFlowRetrofitFactory;
import com.meltatro.student.di.module.RetrofitModule_NewGenericJwtRetrofitFactory;
import com.meltatro.student.di.module.RetrofitModule_NewVerificationRetrofitFactory;
import com.meltatro.student.di.module.RetrofitModule_PaymentsRetrofitFactory;
import com.meltatro.student.di.module.RetrofitModule_ProvideApiEnvironmentFactory;
import com.meltatro.student.di.module.RetrofitModule_ProvideUserPoolFactory;
import com.meltatro.student.di.module.RetrofitModule_RefreshJwtRetrofitFactory;
import com.meltatro.student.di.module.RetrofitModule_SsoRetrofitFactory;
import com.meltatro.student.di.module.RetrofitModule_UnauthenticatedRetrofitCommonFactory;
import com.meltatro.student.di.module.RetrofitModule_UnauthenticatedRetrofitFactory;
import com.meltatro.student.handler.ApiEnvironment;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.UnauthenticatedUserBroadcaster_Factory;
import com.meltatro.student.network.services.AcknowledgeNudgeApi;
import com.meltatro.student.network.services.ActivationApi;
import com.meltatro.student.network.services.BundleApi;
import com.meltatro.student.network.services.CardActivationApi;
import com.meltatro.student.network.services.CardApi;
import com.meltatro.student.network.services.CouponsApi;
import com.meltatro.student.network.services.EmailApi;
import com.meltatro.student.network.services.EventDetailApi;
import com.meltatro.student.network.services.ForgotPasswordApi;
import com.meltatro.student.network.services.GroupsApi;
import com.meltatro.student.network.services.HomeApi;
import com.meltatro.student.network.services.InstitutionApi;
import com.meltatro.student.network.services.ItemFeedApi;
import com.meltatro.student.network.services.ItemsApi;
import com.meltatro.student.network.services.IterableJWTTokenApi;
import com.meltatro.student.network.services.JWTTokenApi;
import com.meltatro.student.network.services.MVFlowApi;
import com.meltatro.student.network.services.NewVerificationApi;
import com.meltatro.student.network.services.RefreshJWTTokenApi;
import com.meltatro.student.network.services.RetryAttemptsApi;
import com.meltatro.student.network.services.StripePaymentApi;
import com.meltatro.student.repos.AcknowledgeNudgeRepository;
import com.meltatro.student.repos.AcknowledgeNudgeRepository_Factory;
import com.meltatro.student.repos.ActivationRepository;
import com.meltatro.student.repos.ActivationRepository_Factory;
import com.meltatro.student.repos.AwsSessionRepository;
import com.meltatro.student.repos.AwsSessionRepository_Factory;
import com.meltatro.student.repos.CardRepository;
import com.meltatro.student.repos.CardRepository_Factory;
import com.meltatro.student.repos.CouponsRepository;
import com.meltatro.student.repos.CouponsRepository_Factory;
import com.meltatro.student.repos.EmailRepository;
import com.meltatro.student.repos.EmailRepository_Factory;
import com.meltatro.student.repos.EventRepository;
import com.meltatro.student.repos.EventRepository_Factory;
import com.meltatro.student.repos.ForgotPasswordRepository;
import com.meltatro.student.repos.ForgotPasswordRepository_Factory;
import com.meltatro.student.repos.GetJWTTokenRepository;
import com.meltatro.student.repos.GetJWTTokenRepository_Factory;
import com.meltatro.student.repos.GroupDetailRepository;
import com.meltatro.student.repos.GroupDetailRepository_Factory;
import com.meltatro.student.repos.HomeRepository;
import com.meltatro.student.repos.HomeRepository_Factory;
import com.meltatro.student.repos.InstitutionListRepository;
import com.meltatro.student.repos.InstitutionListRepository_Factory;
import com.meltatro.student.repos.MyOffersRepository;
import com.meltatro.student.repos.MyOffersRepository_Factory;
import com.meltatro.student.repos.OfferRepository;
import com.meltatro.student.repos.OfferRepository_Factory;
import com.meltatro.student.repos.OffersRepo;
import com.meltatro.student.repos.OffersRepo_Factory;
import com.meltatro.student.repos.RetryAttemptsRepository_Factory;
import com.meltatro.student.repos.SSOVerificationRepository_Factory;
import com.meltatro.student.repos.SearchRepo_Factory;
import com.meltatro.student.repos.StripeRepository_Factory;
import com.meltatro.student.repos.UnauthenticatedUserEventInteractionRepository_Factory;
import com.meltatro.student.repos.UploadEvidenceRepository_Factory;
import com.meltatro.student.repos.UserInstitutionRepository_Factory;
import com.meltatro.student.repos.UserProfileRepository_Factory;
import com.meltatro.student.repos.VerificationRepository_Factory;
import com.meltatro.student.repos.stores.CardStore;
import com.meltatro.student.repos.stores.CardStore_Factory;
import com.meltatro.student.service.ItemDetailService;
import com.meltatro.student.service.PaymentService;
import com.meltatro.student.service.SignUpService_Factory;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher_Factory;
import com.meltatro.student.ui.onboarding.forgotpassword.ForgotPasswordEmailEntryPresenter;
import com.meltatro.student.ui.upsell.UpsellCoordinator_Factory;
import com.meltatro.student.utils.helper.RepositoryHelper;
import com.meltatro.student.utils.helper.RepositoryHelper_Factory;
import com.meltatro.student.utils.tools.GdprStringTools;
import com.meltatro.student.utils.tools.GdprStringTools_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Outer holder for the component classes; the session implementation inside reads app-wide
 * providers through appComponentImpl rather than building them itself.
 */
public final class DaggerAppComponent {
  /**
   * Holds one Provider per binding. A field wrapped in DoubleCheck memoizes its first get() result
   * with thread-safe locking, so every later consumer shares that instance. A field wrapped in
   * SingleCheck also memoizes, but concurrent first calls may each run the factory. A bare factory
   * field builds a new object on every get(). Consumers capture provider references at creation,
   * so a field read before initialize assigns it hands null to the factory.
   */
  private static final class AwsSessionComponentImpl implements AwsSessionComponent {
    /**
     * Memoized Retrofit from RetrofitModule's JWT factory; in initialize it backs
     * jwtTokenServiceProvider.
     */
    private Provider<Retrofit> jwtRetrofitProvider;

    private Provider<JWTTokenApi> jwtTokenServiceProvider;

    /**
     * Memoized Retrofit shared by two services: the refresh-token API and the Iterable token API.
     * Both therefore talk through the same client instance.
     */
    private Provider<Retrofit> refreshJwtRetrofitProvider;

    private Provider<RefreshJWTTokenApi> refreshJwtTokenServiceProvider;

    private Provider<IterableJWTTokenApi> iterableJWTTokenServiceProvider;

    /**
     * Unscoped: each get() builds a new GetJWTTokenRepository from the three token APIs. Because
     * awsSessionRepositoryProvider is memoized, that repository asks for one only once.
     */
    private Provider<GetJWTTokenRepository> getJWTTokenRepositoryProvider;

    private Provider<AwsSessionRepository> awsSessionRepositoryProvider;

    /**
     * Memoized onboarding navigator shared by the login, sign-up, forgot-password, onboarding,
     * create-account, upsell and app-start coordinators, so all of them drive one navigator
     * instance.
     */
    private Provider<OnboardingNavigator> onboardingNavigatorProvider;

    private Provider<LoginCoordinator> loginCoordinatorProvider;

    private Provider<ForgotPasswordCoordinator> forgotPasswordCoordinatorProvider;

    private Provider<CognitoFlowCoordinator> cognitoFlowCoordinatorProvider;

    private Provider<OnboardingCoordinator> onboardingCoordinatorProvider;

    private Provider<MainNavigator> mainNavigatorProvider;

    private Provider<BuyCardNavigator> buyCardNavigatorProvider;

    /**
     * Holds the DataPreferenceCoordinator produced by CoordinatorModule's create-account factory;
     * the field name and the bound type differ, so search by either when tracing uses.
     */
    private Provider<DataPreferenceCoordinator> createAccountCoordinatorProvider;

    private Provider<DiscoverCoordinator> discoverCoordinatorProvider;

    private Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider;

    private Provider<PassIDNavigator> passIDNavigatorProvider;

    private Provider<RepositoryHelper> repositoryHelperProvider;

    /**
     * Memoized Retrofit that backs most API services in initialize: activation, card, event,
     * items, user profile, verification, card activation, forgot password, email, bundle, retry
     * attempts, institution list, coupons, acknowledge nudge and groups.
     */
    private Provider<Retrofit> genericRetrofitProvider;

    private Provider<ActivationApi> activationServiceProvider;

    private Provider<ActivationRepository> activationRepositoryProvider;

    private Provider<CardApi> cardServiceProvider;

    /**
     * Unscoped CardStore over local storage; each CardRepository built by cardRepositoryProvider
     * receives its own CardStore.
     */
    private Provider<CardStore> cardStoreProvider;

    private Provider<CardRepository> cardRepositoryProvider;

    private Provider<CardActivationApi> cardActivationServiceProvider;

    /**
     * Memoized ApiEnvironment passed to every Retrofit factory, so all Retrofit clients in this
     * session read one environment object.
     */
    private Provider<ApiEnvironment> provideApiEnvironmentProvider;

    private Provider<Retrofit> itemFeedJwtRetrofitProvider;

    private Provider<ItemFeedApi> itemFeedServiceProvider;

    private Provider<EventDetailApi> eventServiceProvider;

    private Provider<EventRepository> eventRepositoryProvider;

    /**
     * Unscoped items API. It is consumed by three memoized repositories: OfferRepository,
     * OffersRepo and SearchRepo. Each asks once, so up to three separate ItemsApi objects exist,
     * all built from the same generic Retrofit.
     */
    private Provider<ItemsApi> itemsServiceProvider;

    private Provider<OfferRepository> offerRepositoryProvider;

    private Provider<MVFlowApi> mvFlowServiceProvider;

    private Provider<Retrofit> mvFlowRetrofitProvider;

    private Provider<NewVerificationApi> newVerificationServiceProvider;

    private Provider<Retrofit> newVerificationRetrofitProvider;

    /**
     * Memoized interaction-event factory built from the Cognito user pool and app context. It is
     * shared by the lifecycle observer and both email-entry presenters.
     */
    private Provider<InteractionEventFactory> interactionEventFactoryProvider;

    /**
     * Memoized CognitoUserPool from RetrofitModule. The interaction-event factory, the lifecycle
     * observer and the session repository all receive this same pool.
     */
    private Provider<CognitoUserPool> provideUserPoolProvider;

    private Provider<AppLifecycleObserver> provideAppLifecycleObserverProvider;

    private Provider<AppStartCoordinator> appStartCoordinatorProvider;

    private Provider<ForgotPasswordApi> forgotPasswordServiceProvider;

    private Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

    private Provider<ForgotPasswordEmailEntryPresenter> forgotPasswordEmailEntryPresenterProvider;

    private Provider<EmailApi> emailServiceProvider;

    private Provider<EmailRepository> emailRepositoryProvider;

    /**
     * SingleCheck-wrapped, so normally one launcher per session. Two threads racing on the first
     * get() could each build one, and gdprStringToolsProvider would keep whichever it received.
     */
    private Provider<InAppWebLauncher> inAppWebLauncherProvider;

    private Provider<GdprStringTools> gdprStringToolsProvider;

    private Provider<BundleApi> bundleServiceProvider;

    private Provider<RetryAttemptsApi> retryAttemptServiceProvider;

    private Provider<InstitutionApi> institutionListServiceProvider;

    private Provider<InstitutionListRepository> institutionListRepositoryProvider;

    private Provider<CouponsApi> couponsServiceProvider;

    private Provider<CouponsRepository> couponsRepositoryProvider;

    private Provider<AcknowledgeNudgeApi> acknowledgeNudgeApiProvider;

    private Provider<AcknowledgeNudgeRepository> acknowledgeNudgeRepositoryProvider;

    /**
     * Memoized Retrofit built with the same five inputs as the other clients; the RetrofitModule
     * method chosen is what makes it differ.
     */
    private Provider<Retrofit> accountDeletionJwtRetrofitProvider;

    private Provider<StripePaymentApi> paymentStripeServiceProvider;

    private Provider<Retrofit> paymentsRetrofitProvider;

    private Provider<ItemDetailService> itemDetailServiceProvider;

    private Provider<GroupsApi> groupsServiceProvider;

    private Provider<GroupDetailRepository> groupDetailRepositoryProvider;

    /**
     * Memoized payment service combining institution, Stripe, profile and evidence-upload
     * repositories; see its assignment in initialize for which of these are shared.
     */
    private Provider<PaymentService> paymentServiceProvider;

    private Provider<OffersRepo> offersRepoProvider;

    private Provider<MyOffersRepository> myOffersRepositoryProvider;

    private Provider<OfferNavigator> offerNavigatorProvider;

    private Provider<Retrofit> newGenericJwtRetrofitProvider;

    private Provider<HomeApi> homeFeedServiceProvider;

    private Provider<HomeRepository> homeRepositoryProvider;

    // Wires the session-scoped providers; each provider is assigned before the ones that depend on it.
    private void initialize(final RetrofitModule retrofitModuleParam,
        final AwsSessionModule awsSessionModuleParam, final CoordinatorModule coordinatorModuleParam) {
      // Assigned first because the interaction-event factory, the lifecycle observer and the
      // session repository all take this pool provider as an input.
      this.provideUserPoolProvider = DoubleCheck.provider(RetrofitModule_ProvideUserPoolFactory.create(retrofitModuleParam));
      this.interactionEventFactoryProvider = DoubleCheck.provider(CoordinatorModule_InteractionEventFactoryFactory.create(coordinatorModuleParam, provideUserPoolProvider, appComponentImpl.provideContextProvider));
      // Must precede every RetrofitModule call below, since each one takes this provider as an
      // argument.
      this.provideApiEnvironmentProvider = DoubleCheck.provider(RetrofitModule_ProvideApiEnvironmentFactory.create(retrofitModuleParam));
      // Memoized Retrofit used here for the unauthenticated user-event API. Like each Retrofit
      // below, it receives Gson, the environment, connectivity and context.
      this.unauthenticatedRetrofitProvider = DoubleCheck.provider(RetrofitModule_UnauthenticatedRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      this.unauthenticatedUserEventInteractionServiceProvider = AwsSessionModule_UnauthenticatedUserEventInteractionServiceFactory.create(awsSessionModuleParam, unauthenticatedRetrofitProvider);
      // Unscoped repository, but the broadcaster on the next line is memoized, so in practice one
      // repository instance feeds it.
      this.unauthenticatedUserEventInteractionRepositoryProvider = UnauthenticatedUserEventInteractionRepository_Factory.create(unauthenticatedUserEventInteractionServiceProvider, appComponentImpl.provideLoggerProvider);
      // The single broadcaster created here is shared by the lifecycle observer and by the
      // forgot-password and sign-up email presenters.
      this.unauthenticatedUserBroadcasterProvider = DoubleCheck.provider(UnauthenticatedUserBroadcaster_Factory.create(unauthenticatedUserEventInteractionRepositoryProvider));
      this.provideAppLifecycleObserverProvider = DoubleCheck.provider(AwsSessionModule_ProvideAppLifecycleObserverFactory.create(awsSessionModuleParam, interactionEventFactoryProvider, provideUserPoolProvider, unauthenticatedUserBroadcasterProvider, appComponentImpl.kinesisBroadcasterProvider));
      this.genericRetrofitProvider = DoubleCheck.provider(RetrofitModule_GenericRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      // Bare factory: each get() asks AwsSessionModule for a new ActivationApi over the one
      // memoized generic Retrofit.
      this.activationServiceProvider = AwsSessionModule_ActivationServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider);
      this.activationRepositoryProvider = ActivationRepository_Factory.create(activationServiceProvider);
      // Memoized, unlike activationServiceProvider, so every CardRepository created by the
      // unscoped factory two lines down shares one CardApi.
      this.cardServiceProvider = DoubleCheck.provider(AwsSessionModule_CardServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider));
      this.cardStoreProvider = CardStore_Factory.create(appComponentImpl.localStorageProvider);
      // Unscoped. Each get() yields a new CardRepository with a new CardStore but the shared
      // CardApi. The memoized RepositoryHelper asks only once.
      this.cardRepositoryProvider = CardRepository_Factory.create(cardServiceProvider, cardStoreProvider);
      this.eventServiceProvider = AwsSessionModule_EventServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider);
      // Memoized event repository. RepositoryHelper and ItemDetailService both receive this same
      // instance.
      this.eventRepositoryProvider = DoubleCheck.provider(EventRepository_Factory.create(eventServiceProvider));
      this.itemsServiceProvider = AwsSessionModule_ItemsServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider);
      // A separate memoized Retrofit used only by the item-feed API on the next line, in the shown
      // wiring. OfferRepository then joins the items and item-feed APIs, which come from two
      // different clients.
      this.itemFeedJwtRetrofitProvider = DoubleCheck.provider(RetrofitModule_ItemFeedJwtRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      this.itemFeedServiceProvider = AwsSessionModule_ItemFeedServiceFactory.create(awsSessionModuleParam, itemFeedJwtRetrofitProvider);
      this.offerRepositoryProvider = DoubleCheck.provider(OfferRepository_Factory.create(itemsServiceProvider, itemFeedServiceProvider));
      // Unscoped profile API built from the generic Retrofit. The memoized UserProfileRepository
      // below requests it once.
      this.userProfileServiceProvider = AwsSessionModule_UserProfileServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider);
      this.mvFlowRetrofitProvider = DoubleCheck.provider(RetrofitModule_MvFlowRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      this.mvFlowServiceProvider = AwsSessionModule_MvFlowServiceFactory.create(awsSessionModuleParam, mvFlowRetrofitProvider);
      // Unscoped. UserProfileRepository and PaymentService each get their own
      // UploadEvidenceRepository instance, both wrapping the same MVFlow Retrofit through separate
      // MVFlowApi objects.
      this.uploadEvidenceRepositoryProvider = UploadEvidenceRepository_Factory.create(mvFlowServiceProvider, appComponentImpl.localStorageProvider, appComponentImpl.provideErrorParserProvider);
      // Memoized profile repository. RepositoryHelper, UserInstitutionRepository, PaymentService
      // and ItemDetailService all share this one instance.
      this.userProfileRepositoryProvider = DoubleCheck.provider(UserProfileRepository_Factory.create(appComponentImpl.provideAppProvider, userProfileServiceProvider, appComponentImpl.localStorageProvider, uploadEvidenceRepositoryProvider));
      this.verificationServiceProvider = AwsSessionModule_VerificationServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider);
      this.newVerificationRetrofitProvider = DoubleCheck.provider(RetrofitModule_NewVerificationRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      this.newVerificationServiceProvider = AwsSessionModule_NewVerificationServiceFactory.create(awsSessionModuleParam, newVerificationRetrofitProvider);
      this.verificationRepositoryProvider = DoubleCheck.provider(VerificationRepository_Factory.create(verificationServiceProvider, appComponentImpl.localStorageProvider, newVerificationServiceProvider));
      // Memoized aggregate of six repositories. It must come after all of them are assigned, since
      // their provider references are captured here.
      this.repositoryHelperProvider = DoubleCheck.provider(RepositoryHelper_Factory.create(activationRepositoryProvider, cardRepositoryProvider, eventRepositoryProvider, offerRepositoryProvider, userProfileRepositoryProvider, verificationRepositoryProvider));
      this.jwtRetrofitProvider = DoubleCheck.provider(RetrofitModule_JwtRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      this.jwtTokenServiceProvider = AwsSessionModule_JwtTokenServiceFactory.create(awsSessionModuleParam, jwtRetrofitProvider);
      this.refreshJwtRetrofitProvider = DoubleCheck.provider(RetrofitModule_RefreshJwtRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      this.refreshJwtTokenServiceProvider = AwsSessionModule_RefreshJwtTokenServiceFactory.create(awsSessionModuleParam, refreshJwtRetrofitProvider);
      this.iterableJWTTokenServiceProvider = AwsSessionModule_IterableJWTTokenServiceFactory.create(awsSessionModuleParam, refreshJwtRetrofitProvider);
      // Unscoped token repository over three APIs. Two of them share refreshJwtRetrofitProvider.
      this.getJWTTokenRepositoryProvider = GetJWTTokenRepository_Factory.create(jwtTokenServiceProvider, refreshJwtTokenServiceProvider, iterableJWTTokenServiceProvider);
      // Memoized session repository built from token access, the user pool, local storage and the
      // logger. The Router and SignUpService read through it.
      this.awsSessionRepositoryProvider = DoubleCheck.provider(AwsSessionRepository_Factory.create(getJWTTokenRepositoryProvider, provideUserPoolProvider, appComponentImpl.localStorageProvider, appComponentImpl.provideLoggerProvider));
      this.onboardingNavigatorProvider = DoubleCheck.provider(CoordinatorModule_OnboardingNavigatorFactory.create(coordinatorModuleParam, appComponentImpl.localStorageProvider));
      // These coordinators each receive the same memoized onboarding navigator from the line
      // above.
      this.loginCoordinatorProvider = DoubleCheck.provider(CoordinatorModule_LoginCoordinatorFactory.create(coordinatorModuleParam, onboardingNavigatorProvider));
      this.signUpCoordinatorProvider = DoubleCheck.provider(CoordinatorModule_SignUpCoordinatorFactory.create(coordinatorModuleParam, onboardingNavigatorProvider));
      this.forgotPasswordCoordinatorProvider = DoubleCheck.provider(CoordinatorModule_ForgotPasswordCoordinatorFactory.create(coordinatorModuleParam, onboardingNavigatorProvider));
      this.cognitoFlowCoordinatorProvider = DoubleCheck.provider(CoordinatorModule_CognitoFlowCoordinatorFactory.create(coordinatorModuleParam, loginCoordinatorProvider, signUpCoordinatorProvider, forgotPasswordCoordinatorProvider));
      this.onboardingCoordinatorProvider = DoubleCheck.provider(CoordinatorModule_OnboardingCoordinatorFactory.create(coordinatorModuleParam, onboardingNavigatorProvider, cognitoFlowCoordinatorProvider));
      // The Router depends on the session repository (349) and the repository helper (342). Those
      // assignments must already have run, or null would be captured.
      this.routerProvider = DoubleCheck.provider(Router_Factory.create(appComponentImpl.provideAppProvider, awsSessionRepositoryProvider, repositoryHelperProvider, appComponentImpl.localStorageProvider, appComponentImpl.notificationManagerProvider));
      this.userNavigatorProvider = DoubleCheck.provider(UserNavigator_Factory.create(routerProvider));
      this.mainNavigatorProvider = DoubleCheck.provider(CoordinatorModule_MainNavigatorFactory.create(coordinatorModuleParam, appComponentImpl.localStorageProvider));
      // BuyCardNavigator and PassIDNavigator factories take no inputs. DoubleCheck keeps one
      // instance each per session.
      this.buyCardNavigatorProvider = DoubleCheck.provider(BuyCardNavigator_Factory.create());
      // Unscoped upsell coordinator. The create-account coordinator and the app-start coordinator
      // each call get() once, so two distinct UpsellCoordinator objects exist, sharing the same
      // memoized navigators.
      this.upsellCoordinatorProvider = UpsellCoordinator_Factory.create(userNavigatorProvider, mainNavigatorProvider, buyCardNavigatorProvider, onboardingNavigatorProvider, appComponentImpl.localStorageProvider);
      this.createAccountCoordinatorProvider = DoubleCheck.provider(CoordinatorModule_CreateAccountCoordinatorFactory.create(coordinatorModuleParam, onboardingNavigatorProvider, upsellCoordinatorProvider));
      this.discoverCoordinatorProvider = DoubleCheck.provider(CoordinatorModule_DiscoverCoordinatorFactory.create(coordinatorModuleParam, mainNavigatorProvider));
      this.verificationCoordinatorProvider = DoubleCheck.provider(CoordinatorModule_VerificationCoordinatorFactory.create(coordinatorModuleParam, mainNavigatorProvider));
      // Deep-link handling reuses the memoized forgot-password, sign-up, discover, verification
      // and main-navigator instances, so state set through a deep link is visible to those same
      // objects elsewhere.
      this.deepLinkCoordinatorProvider = DoubleCheck.provider(CoordinatorModule_DeepLinkCoordinatorFactory.create(coordinatorModuleParam, forgotPasswordCoordinatorProvider, signUpCoordinatorProvider, discoverCoordinatorProvider, verificationCoordinatorProvider, mainNavigatorProvider, appComponentImpl.localStorageProvider));
      this.passIDNavigatorProvider = DoubleCheck.provider(PassIDNavigator_Factory.create());
      this.cardActivationServiceProvider = DoubleCheck.provider(AwsSessionModule_CardActivationServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider));
      this.inAppWebLauncherProvider = SingleCheck.provider(InAppWebLauncher_Factory.create(appComponentImpl.provideContextProvider));
      this.forgotPasswordServiceProvider = DoubleCheck.provider(AwsSessionModule_ForgotPasswordServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider));
      // Unscoped. The memoized presenter on the next line requests it once, so one
      // ForgotPasswordRepository backs that presenter.
      this.forgotPasswordRepositoryProvider = ForgotPasswordRepository_Factory.create(forgotPasswordServiceProvider, appComponentImpl.provideErrorParserProvider);
      this.forgotPasswordEmailEntryPresenterProvider = DoubleCheck.provider(AwsSessionModule_ForgotPasswordEmailEntryPresenterFactory.create(awsSessionModuleParam, forgotPasswordRepositoryProvider, forgotPasswordCoordinatorProvider, appComponentImpl.localStorageProvider, appComponentImpl.provideConnectivityProvider, interactionEventFactoryProvider, unauthenticatedUserBroadcasterProvider));
      // Top-level start-up coordinator that gathers most coordinators created above.
      // UpdateAppNavigator_Factory.create() is passed without storing or memoizing it; since this
      // provider is memoized, that factory is asked once per session.
      this.appStartCoordinatorProvider = DoubleCheck.provider(CoordinatorModule_AppStartCoordinatorFactory.create(coordinatorModuleParam, deepLinkCoordinatorProvider, onboardingCoordinatorProvider, upsellCoordinatorProvider, onboardingNavigatorProvider, UpdateAppNavigator_Factory.create(), passIDNavigatorProvider, createAccountCoordinatorProvider, appComponentImpl.passIdUpsellHelperProvider));
      this.emailServiceProvider = DoubleCheck.provider(AwsSessionModule_EmailServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider));
      this.emailRepositoryProvider = EmailRepository_Factory.create(emailServiceProvider);
      // Unscoped sign-up service over the memoized session repository; the sign-up presenter on
      // the next line receives one instance.
      this.signUpServiceProvider = SignUpService_Factory.create(awsSessionRepositoryProvider);
      this.signUpEnterEmailPresenterProvider = DoubleCheck.provider(AwsSessionModule_SignUpEnterEmailPresenterFactory.create(awsSessionModuleParam, emailRepositoryProvider, signUpServiceProvider, interactionEventFactoryProvider, unauthenticatedUserBroadcasterProvider));
      // SingleCheck-wrapped and built from the SingleCheck-wrapped web launcher, so both normally
      // hold one instance per session.
      this.gdprStringToolsProvider = SingleCheck.provider(GdprStringTools_Factory.create(inAppWebLauncherProvider));
      this.bundleServiceProvider = DoubleCheck.provider(AwsSessionModule_BundleServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider));
      // Memoized Retrofit with the same inputs as the others. The RetrofitModule method selects
      // its configuration.
      this.unauthenticatedRetrofitCommonProvider = DoubleCheck.provider(RetrofitModule_UnauthenticatedRetrofitCommonFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      this.retryAttemptServiceProvider = DoubleCheck.provider(AwsSessionModule_RetryAttemptServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider));
      // Memoized, as is its API on the previous line, so one RetryAttemptsApi and one repository
      // exist per session.
      this.retryAttemptsRepositoryProvider = DoubleCheck.provider(RetryAttemptsRepository_Factory.create(retryAttemptServiceProvider));
      this.ssoRetrofitProvider = DoubleCheck.provider(RetrofitModule_SsoRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      // SSO API on its own memoized Retrofit from the previous line, wrapped by a memoized
      // SSOVerificationRepository.
      this.ssoServiceProvider = DoubleCheck.provider(AwsSessionModule_SsoServiceFactory.create(awsSessionModuleParam, ssoRetrofitProvider));
      this.sSOVerificationRepositoryProvider = DoubleCheck.provider(SSOVerificationRepository_Factory.create(ssoServiceProvider));
      this.institutionListServiceProvider = AwsSessionModule_InstitutionListServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider);
      // Unscoped institution-list repository. The memoized UserInstitutionRepository requests one,
      // combining it with the shared profile repository.
      this.institutionListRepositoryProvider = InstitutionListRepository_Factory.create(institutionListServiceProvider);
      this.userInstitutionRepositoryProvider = DoubleCheck.provider(UserInstitutionRepository_Factory.create(userProfileRepositoryProvider, institutionListRepositoryProvider));
      this.couponsServiceProvider = DoubleCheck.provider(AwsSessionModule_CouponsServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider));
      this.acknowledgeNudgeApiProvider = DoubleCheck.provider(AwsSessionModule_AcknowledgeNudgeApiFactory.create(awsSessionModuleParam, genericRetrofitProvider));
      // Memoized nudge repository over a memoized AcknowledgeNudgeApi, with the app logger.
      this.acknowledgeNudgeRepositoryProvider = DoubleCheck.provider(AcknowledgeNudgeRepository_Factory.create(acknowledgeNudgeApiProvider, appComponentImpl.provideLoggerProvider));
      this.accountDeletionJwtRetrofitProvider = DoubleCheck.provider(RetrofitModule_AccountDeletionJwtRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      // Memoized Retrofit dedicated to payments. The Stripe API on the next line is the consumer
      // in this wiring.
      this.paymentsRetrofitProvider = DoubleCheck.provider(RetrofitModule_PaymentsRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      this.paymentStripeServiceProvider = AwsSessionModule_PaymentStripeServiceFactory.create(awsSessionModuleParam, paymentsRetrofitProvider);
      // Unscoped Stripe repository with the app error parser. PaymentService, being memoized,
      // obtains one.
      this.stripeRepositoryProvider = StripeRepository_Factory.create(paymentStripeServiceProvider, appComponentImpl.provideErrorParserProvider);
      // Memoized payment service. It shares the profile repository instance with other consumers
      // but receives its own UploadEvidenceRepository, because that provider is unscoped.
      this.paymentServiceProvider = DoubleCheck.provider(AwsSessionModule_PaymentServiceFactory.create(awsSessionModuleParam, userInstitutionRepositoryProvider, stripeRepositoryProvider, userProfileRepositoryProvider, uploadEvidenceRepositoryProvider));
      this.offersRepoProvider = DoubleCheck.provider(OffersRepo_Factory.create(itemsServiceProvider));
      // Memoized repository built only from local storage and Gson, with no network API.
      this.myOffersRepositoryProvider = DoubleCheck.provider(MyOffersRepository_Factory.create(appComponentImpl.localStorageProvider, appComponentImpl.provideGsonProvider));
      this.groupsServiceProvider = AwsSessionModule_GroupsServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider);
      this.groupDetailRepositoryProvider = DoubleCheck.provider(GroupDetailRepository_Factory.create(groupsServiceProvider));
      this.couponsRepositoryProvider = CouponsRepository_Factory.create(couponsServiceProvider, appComponentImpl.provideLoggerProvider);
      // Memoized item-detail service combining offer, event, group, profile and coupons
      // repositories. All inputs are assigned earlier, including the coupons repository on the
      // previous line.
      this.itemDetailServiceProvider = DoubleCheck.provider(AwsSessionModule_ItemDetailServiceFactory.create(awsSessionModuleParam, offerRepositoryProvider, eventRepositoryProvider, groupDetailRepositoryProvider, userProfileRepositoryProvider, couponsRepositoryProvider));
      this.walletNavigatorProvider = DoubleCheck.provider(WalletNavigator_Factory.create());
      this.offerNavigatorProvider = DoubleCheck.provider(OfferNavigator_Factory.create());
      // Memoized search repository combining the items API with appComponentImpl's search store.
      this.searchRepoProvider = DoubleCheck.provider(SearchRepo_Factory.create(itemsServiceProvider, appComponentImpl.provideSearchStoreProvider));
      this.newGenericJwtRetrofitProvider = DoubleCheck.provider(RetrofitModule_NewGenericJwtRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      // Unscoped home-feed API on its own memoized Retrofit. The memoized HomeRepository on the
      // next line requests it once.
      this.homeFeedServiceProvider = AwsSessionModule_HomeFeedServiceFactory.create(awsSessionModuleParam, newGenericJwtRetrofitProvider);
      this.homeRepositoryProvider = DoubleCheck.provider(HomeRepository_Factory.create(homeFeedServiceProvider, appComponentImpl.provideLoggerProvider));
    }
  }
}
