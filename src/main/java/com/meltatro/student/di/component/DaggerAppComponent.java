/*
 * Assembles the application-wide dependency graph. A builder yields AppComponentImpl, whose
 * constructor wires AppModule factories into providers; most are wrapped in Dagger's DoubleCheck,
 * so each such object is created on first use and then reused. AppComponentImpl serves the logger
 * and local storage directly, fills the fields of an AppStartActivity, and opens
 * AwsSessionComponentImpl instances through plus. Each session component keeps a reference to its
 * parent so it can reach app-level providers, and builds its own Retrofit-backed APIs,
 * repositories and coordinators from the three session modules. Every provider field must be
 * assigned in initialize before any accessor or injection runs, and both constructors ensure this
 * by calling initialize last.
 */
package com.meltatro.student.di.component;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.meltatro.student.App;
import com.meltatro.student.FeatureToggle;
import com.meltatro.student.Router;
import com.meltatro.student.appstart.applifecycle.AppLifecycleObserver;
import com.meltatro.student.coordinator.DiscoverCoordinator;
import com.meltatro.student.coordinator.MainNavigator;
import com.meltatro.student.coordinator.OfferNavigator;
import com.meltatro.student.coordinator.VerificationCoordinator;
import com.meltatro.student.coordinator.appstart.AppStartCoordinator;
import com.meltatro.student.coordinator.appstart.DeepLinkCoordinator;
import com.meltatro.student.coordinator.appstart.UpdateAppNavigator;
import com.meltatro.student.coordinator.onboarding.BuyCardNavigator;
import com.meltatro.student.coordinator.onboarding.OnboardingCoordinator;
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.coordinator.onboarding.cognito.CognitoFlowCoordinator;
import com.meltatro.student.coordinator.onboarding.cognito.DataPreferenceCoordinator;
import com.meltatro.student.coordinator.onboarding.cognito.ForgotPasswordCoordinator;
import com.meltatro.student.coordinator.onboarding.cognito.LoginCoordinator;
import com.meltatro.student.coordinator.onboarding.cognito.SignUpCoordinator;
import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.coordinator.wallet.WalletNavigator;
import com.meltatro.student.di.module.AppModule;
import com.meltatro.student.di.module.AppModule_CardProductionStoreFactory;
import com.meltatro.student.di.module.AppModule_FeatureToggleFactory;
import com.meltatro.student.di.module.AppModule_IterableNotificationRepositoryFactory;
import com.meltatro.student.di.module.AppModule_MembershipCartStoreFactory;
import com.meltatro.student.di.module.AppModule_NotificationManagerFactory;
import com.meltatro.student.di.module.AppModule_OfferIndicatorRuleFactory;
import com.meltatro.student.di.module.AppModule_PassIdDataStoreFactory;
import com.meltatro.student.di.module.AppModule_ProvideAppFactory;
import com.meltatro.student.di.module.AppModule_ProvideConnectivityFactory;
import com.meltatro.student.di.module.AppModule_ProvideConnectivityManagerFactory;
import com.meltatro.student.di.module.AppModule_ProvideContextFactory;
import com.meltatro.student.di.module.AppModule_ProvideErrorParserFactory;
import com.meltatro.student.di.module.AppModule_ProvideFirebaseAnalyticsFactory;
import com.meltatro.student.di.module.AppModule_ProvideGsonFactory;
import com.meltatro.student.di.module.AppModule_ProvideLoggerFactory;
import com.meltatro.student.di.module.AppModule_ProvideSearchStoreFactory;
import com.meltatro.student.di.module.AwsSessionModule;
import com.meltatro.student.di.module.AwsSessionModule_JwtTokenServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_RefreshJwtTokenServiceFactory;
import com.meltatro.student.di.module.CoordinatorModule;
import com.meltatro.student.di.module.RetrofitModule;
import com.meltatro.student.handler.ApiEnvironment;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.UnauthenticatedUserBroadcaster;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster_Factory;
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
import com.meltatro.student.network.services.SSOApi;
import com.meltatro.student.network.services.StripePaymentApi;
import com.meltatro.student.network.services.UnauthenticatedUserEventInteractionApi;
import com.meltatro.student.network.services.UserProfileApi;
import com.meltatro.student.network.services.VerificationApi;
import com.meltatro.student.repos.AcknowledgeNudgeRepository;
import com.meltatro.student.repos.ActivationRepository;
import com.meltatro.student.repos.AwsSessionRepository;
import com.meltatro.student.repos.CardRepository;
import com.meltatro.student.repos.CouponsRepository;
import com.meltatro.student.repos.EmailRepository;
import com.meltatro.student.repos.EventRepository;
import com.meltatro.student.repos.ForgotPasswordRepository;
import com.meltatro.student.repos.GetJWTTokenRepository;
import com.meltatro.student.repos.GroupDetailRepository;
import com.meltatro.student.repos.HomeRepository;
import com.meltatro.student.repos.InstitutionListRepository;
import com.meltatro.student.repos.IterableNotificationRepository;
import com.meltatro.student.repos.MyOffersRepository;
import com.meltatro.student.repos.OfferRepository;
import com.meltatro.student.repos.OffersRepo;
import com.meltatro.student.repos.RetryAttemptsRepository;
import com.meltatro.student.repos.SSOVerificationRepository;
import com.meltatro.student.repos.SearchRepo;
import com.meltatro.student.repos.StripeRepository;
import com.meltatro.student.repos.UnauthenticatedUserEventInteractionRepository;
import com.meltatro.student.repos.UploadEvidenceRepository;
import com.meltatro.student.repos.UserInstitutionRepository;
import com.meltatro.student.repos.UserProfileRepository;
import com.meltatro.student.repos.VerificationRepository;
import com.meltatro.student.repos.stores.CardStore;
import com.meltatro.student.service.ItemDetailService;
import com.meltatro.student.service.PaymentService;
import com.meltatro.student.service.SignUpService;
import com.meltatro.student.sharedprefs.CardProductionStore;
import com.meltatro.student.sharedprefs.MembershipCartStore;
import com.meltatro.student.sharedprefs.PassIdDataStore;
import com.meltatro.student.sharedprefs.SearchStore;
import com.meltatro.student.ui.AppStartActivity;
import com.meltatro.student.ui.AppStartActivity_MembersInjector;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;
import com.meltatro.student.ui.feeds.offers.OfferIndicatorRule;
import com.meltatro.student.ui.onboarding.forgotpassword.ForgotPasswordEmailEntryPresenter;
import com.meltatro.student.ui.onboarding.signup.SignUpEnterEmailPresenter;
import com.meltatro.student.ui.upsell.UpsellCoordinator;
import com.meltatro.student.utils.MeltatroLogger;
import com.meltatro.student.utils.errorhandling.ErrorParser;
import com.meltatro.student.utils.helper.PassIdUpsellHelper;
import com.meltatro.student.utils.helper.PassIdUpsellHelper_Factory;
import com.meltatro.student.utils.helper.RepositoryHelper;
import com.meltatro.student.utils.localstorage.LocalStorage;
import com.meltatro.student.utils.localstorage.LocalStorage_Factory;
import com.meltatro.student.utils.tools.Connectivity;
import com.meltatro.student.utils.tools.GdprStringTools;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The static builder method is the only way in; this class holds no state, and its private
 * constructor keeps it from being instantiated.
 */
@SuppressWarnings("unused" )
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Returns a new builder which builds a new instance of the {@link AppComponent}.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Application-scope graph. Every DoubleCheck-wrapped provider here caches one instance for the
   * life of this object. Keeping a single AppComponentImpl for the whole app is therefore what
   * makes those objects app-wide singletons; a second instance would create its own set.
   */
  @SuppressWarnings("unused")
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference handed to each session subcomponent in plus, giving it access to this
     * object's providers and accessor methods.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Like most providers below, this is wrapped in DoubleCheck in initialize: the analytics
     * instance is built on the first get, and that same instance is returned afterwards.
     */
    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<MeltatroLogger> provideLoggerProvider;

    /**
     * Cached broadcaster built from the shared context and from whatever LocalStorage the unscoped
     * storage provider returns on its first get.
     */
    private Provider<KinesisBroadcaster> kinesisBroadcasterProvider;

    /**
     * Left unwrapped, so each get asks the module factory again; it is only fed into the
     * connectivity factory, whose result is cached.
     */
    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<Connectivity> provideConnectivityProvider;

    /**
     * Cached system notification service obtained through the module from the shared context,
     * later injected into AppStartActivity.
     */
    private Provider<NotificationManager> notificationManagerProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * Unscoped: each get builds a new LocalStorage over the shared context. Stores built from it
     * therefore receive their own LocalStorage, while the context itself is common.
     */
    private Provider<LocalStorage> localStorageProvider;

    private Provider<CardProductionStore> cardProductionStoreProvider;

    private Provider<FeatureToggle> featureToggleProvider;

    private Provider<IterableNotificationRepository> iterableNotificationRepositoryProvider;

    private Provider<MembershipCartStore> membershipCartStoreProvider;

    private Provider<OfferIndicatorRule> offerIndicatorRuleProvider;

    private Provider<PassIdDataStore> passIdDataStoreProvider;

    /**
     * Unscoped factory for the helper; passIdUpsellHelper() builds its helper directly instead of
     * going through this provider.
     */
    private Provider<PassIdUpsellHelper> passIdUpsellHelperProvider;

    private Provider<App> provideAppProvider;

    /**
     * Cached application context that most other providers in initialize depend on; it is assigned
     * inside the connectivity wiring so that it exists before its first use on the following line.
     */
    private Provider<Context> provideContextProvider;

    private Provider<ErrorParser> provideErrorParserProvider;

    private Provider<SearchStore> provideSearchStoreProvider;

    /**
     * Kept for the lifetime of the component; initialize receives the same module as a parameter
     * when it builds the factories.
     */
    private final AppModule appModule;


    /**
     * The module is stored before initialize runs. Every provider field stays null until
     * initialize returns, so no accessor may be called from inside it.
     */
    private AppComponentImpl(AppModule appModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam);

    }

    /**
     * Builds a new helper on each call around a new LocalStorage from localStorage(), so two
     * injected activities never share a helper instance.
     */
    private PassIdUpsellHelper passIdUpsellHelper() {
      return new PassIdUpsellHelper(localStorage());
    }

    /**
     * Assignment order matters, because each factory captures the provider fields passed to it at
     * create time. A field must therefore be assigned before any line that passes it on. For
     * example, provideLoggerProvider is set first because both the Gson and error-parser factories
     * take it. Likewise, localStorageProvider is set before the Kinesis broadcaster and the four
     * Gson-backed stores that depend on it. Moving a line above its dependencies would hand a
     * factory a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam) {
      this.provideLoggerProvider = DoubleCheck.provider(AppModule_ProvideLoggerFactory.create(appModuleParam));
      // The nested assignments set provideContextProvider (cached) and
      // provideConnectivityManagerProvider (uncached) while building the cached Connectivity
      // provider, so the context provider is ready for the notification manager factory on the
      // next line.
      this.provideConnectivityProvider = DoubleCheck.provider(AppModule_ProvideConnectivityFactory.create(appModuleParam, provideConnectivityManagerProvider = AppModule_ProvideConnectivityManagerFactory.create(appModuleParam, provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam)))));
      this.notificationManagerProvider = DoubleCheck.provider(AppModule_NotificationManagerFactory.create(appModuleParam, provideContextProvider));
      this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam, provideLoggerProvider));
      // Not wrapped in DoubleCheck, so each consumer that calls get receives a distinct
      // LocalStorage.
      this.localStorageProvider = LocalStorage_Factory.create(provideContextProvider);
      // Cached, so the broadcaster captures the LocalStorage returned on its first construction
      // and keeps it for the component's life.
      this.kinesisBroadcasterProvider = DoubleCheck.provider(KinesisBroadcaster_Factory.create(provideContextProvider, localStorageProvider));
      this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(appModuleParam));
      this.provideErrorParserProvider = DoubleCheck.provider(AppModule_ProvideErrorParserFactory.create(appModuleParam, provideGsonProvider, provideLoggerProvider));
      this.iterableNotificationRepositoryProvider = DoubleCheck.provider(AppModule_IterableNotificationRepositoryFactory.create(appModuleParam, provideContextProvider));
      this.featureToggleProvider = DoubleCheck.provider(AppModule_FeatureToggleFactory.create(appModuleParam));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideFirebaseAnalyticsFactory.create(appModuleParam));
      this.passIdUpsellHelperProvider = PassIdUpsellHelper_Factory.create(localStorageProvider);
      // The card production, PassID data, membership cart and search stores all follow the same
      // pattern: each is cached and built from a LocalStorage plus the shared Gson, which itself
      // depends on the logger.
      this.cardProductionStoreProvider = DoubleCheck.provider(AppModule_CardProductionStoreFactory.create(appModuleParam, localStorageProvider, provideGsonProvider));
      this.passIdDataStoreProvider = DoubleCheck.provider(AppModule_PassIdDataStoreFactory.create(appModuleParam, localStorageProvider, provideGsonProvider));
      this.offerIndicatorRuleProvider = DoubleCheck.provider(AppModule_OfferIndicatorRuleFactory.create(appModuleParam));
      this.membershipCartStoreProvider = DoubleCheck.provider(AppModule_MembershipCartStoreFactory.create(appModuleParam, localStorageProvider, provideGsonProvider));
      this.provideSearchStoreProvider = DoubleCheck.provider(AppModule_ProvideSearchStoreFactory.create(appModuleParam, localStorageProvider, provideGsonProvider));
    }

    /**
     * Returns the cached logger, so repeated calls yield the same instance that was handed to the
     * Gson and error-parser factories.
     */
    @Override
    public MeltatroLogger logger() {
      return provideLoggerProvider.get();
    }

    /**
     * Builds a new LocalStorage over the cached context on every call rather than reading
     * localStorageProvider. Callers get separate objects that share only the context.
     */
    @Override
    public LocalStorage localStorage() {
      return new LocalStorage(provideContextProvider.get());
    }

    /**
     * Delegates to injectAppStartActivity and ignores its return value, since injection assigns
     * into the passed activity in place.
     */
    @Override
    public void inject(AppStartActivity activity) {
      injectAppStartActivity(activity);
    }

    /**
     * Each call checks its modules, throwing NullPointerException if any is null, and returns a
     * fresh session component. Objects cached inside one session component are not shared with
     * another. App-level singletons, by contrast, are reached through appComponentImpl and so are
     * shared across all of them.
     */
    @Override
    public AwsSessionComponent plus(RetrofitModule retrofitModule,
        AwsSessionModule awsSessionModule,
        CoordinatorModule coordinatorModule) {
      Preconditions.checkNotNull(retrofitModule);
      Preconditions.checkNotNull(awsSessionModule);
      Preconditions.checkNotNull(coordinatorModule);
      return new AwsSessionComponentImpl(appComponentImpl, retrofitModule, awsSessionModule, coordinatorModule);
    }

    /**
     * Mixes lifetimes. The update navigator, local storage and PassID helper are new for each
     * activity injected, while connectivity and the notification manager are the cached app-wide
     * instances. Every assignment goes through the members injector, and the same activity object
     * is returned.
     */
    private AppStartActivity injectAppStartActivity(AppStartActivity instance) {
      AppStartActivity_MembersInjector.injectUpdateAppNavigator(instance, new UpdateAppNavigator());
      AppStartActivity_MembersInjector.injectLocalStorage(instance, localStorage());
      AppStartActivity_MembersInjector.injectConnectivity(instance, provideConnectivityProvider.get());
      AppStartActivity_MembersInjector.injectPassIdUpsellHelper(instance, passIdUpsellHelper());
      AppStartActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Session-level graph opened by AppComponentImpl.plus. It adds network APIs, repositories,
   * navigators and coordinators built from the three session modules, alongside its parent's
   * app-scoped objects. Its cached providers live as long as this instance, so discarding it and
   * calling plus again yields fresh session objects.
   */
  @SuppressWarnings("unused")
  private static final class AwsSessionComponentImpl implements AwsSessionComponent {
    private final AwsSessionComponentImpl awsSessionComponentImpl = this;

    /**
     * Parent component passed in from plus; its cached providers outlive this session component.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Retained because jWTTokenApi and refreshJWTTokenApi call into it each time they run; the
     * Retrofit and coordinator modules are handed to initialize and not stored.
     */
    private final AwsSessionModule awsSessionModule;

    private Provider<CardStore> cardStoreProvider;

    private Provider<UpsellCoordinator> upsellCoordinatorProvider;

    private Provider<HomeApi> homeFeedServiceProvider;

    /**
     * Several Retrofit providers sit side by side under different names. Each is a separate
     * provider, so the one an API is built from decides which client instance it receives.
     */
    private Provider<Retrofit> jwtRetrofitProvider;

    /**
     * Provider form of the token API; jWTTokenApi() below instead builds the API on demand from
     * jwtRetrofitProvider.
     */
    private Provider<JWTTokenApi> jwtTokenServiceProvider;

    private Provider<Retrofit> itemFeedJwtRetrofitProvider;

    private Provider<Retrofit> genericRetrofitProvider;

    private Provider<ApiEnvironment> provideApiEnvironmentProvider;

    private Provider<Retrofit> unauthenticatedRetrofitCommonProvider;

    private Provider<ItemsApi> itemsServiceProvider;

    private Provider<Retrofit> unauthenticatedRetrofitProvider;

    private Provider<StripePaymentApi> paymentStripeServiceProvider;

    private Provider<Retrofit> paymentsRetrofitProvider;

    private Provider<Retrofit> newGenericJwtRetrofitProvider;

    private Provider<SSOApi> ssoServiceProvider;

    private Provider<Retrofit> ssoRetrofitProvider;

    private Provider<Retrofit> accountDeletionJwtRetrofitProvider;

    private Provider<Retrofit> refreshJwtRetrofitProvider;

    /**
     * Provider form of the refresh API; refreshJWTTokenApi() below builds its own from
     * refreshJwtRetrofitProvider rather than reading this field.
     */
    private Provider<RefreshJWTTokenApi> refreshJwtTokenServiceProvider;

    private Provider<Retrofit> newVerificationRetrofitProvider;

    private Provider<IterableJWTTokenApi> iterableJWTTokenServiceProvider;

    private Provider<SSOVerificationRepository> sSOVerificationRepositoryProvider;

    private Provider<GroupsApi> groupsServiceProvider;

    private Provider<GroupDetailRepository> groupDetailRepositoryProvider;

    private Provider<EventDetailApi> eventServiceProvider;

    private Provider<Retrofit> mvFlowRetrofitProvider;

    private Provider<MVFlowApi> mvFlowServiceProvider;

    private Provider<GdprStringTools> gdprStringToolsProvider;

    private Provider<SignUpService> signUpServiceProvider;

    private Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider;

    private Provider<GetJWTTokenRepository> getJWTTokenRepositoryProvider;

    private Provider<RepositoryHelper> repositoryHelperProvider;

    private Provider<ItemDetailService> itemDetailServiceProvider;

    private Provider<AppStartCoordinator> appStartCoordinatorProvider;

    private Provider<CardApi> cardServiceProvider;

    private Provider<MainNavigator> mainNavigatorProvider;

    private Provider<OnboardingNavigator> onboardingNavigatorProvider;

    private Provider<ForgotPasswordApi> forgotPasswordServiceProvider;

    private Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

    private Provider<ForgotPasswordEmailEntryPresenter> forgotPasswordEmailEntryPresenterProvider;

    private Provider<ForgotPasswordCoordinator> forgotPasswordCoordinatorProvider;

    private Provider<CardRepository> cardRepositoryProvider;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<MyOffersRepository> myOffersRepositoryProvider;

    private Provider<BundleApi> bundleServiceProvider;

    private Provider<OffersRepo> offersRepoProvider;

    private Provider<CouponsApi> couponsServiceProvider;

    private Provider<CouponsRepository> couponsRepositoryProvider;

    private Provider<UserProfileApi> userProfileServiceProvider;

    private Provider<UserInstitutionRepository> userInstitutionRepositoryProvider;

    private Provider<InAppWebLauncher> inAppWebLauncherProvider;

    private Provider<UserNavigator> userNavigatorProvider;

    private Provider<ActivationApi> activationServiceProvider;

    private Provider<ActivationRepository> activationRepositoryProvider;

    private Provider<CardActivationApi> cardActivationServiceProvider;

    private Provider<PaymentService> paymentServiceProvider;

    private Provider<UserProfileRepository> userProfileRepositoryProvider;

    private Provider<StripeRepository> stripeRepositoryProvider;

    private Provider<EmailApi> emailServiceProvider;

    private Provider<EmailRepository> emailRepositoryProvider;

    private Provider<OfferRepository> offerRepositoryProvider;

    private Provider<ItemFeedApi> itemFeedServiceProvider;

    private Provider<UploadEvidenceRepository> uploadEvidenceRepositoryProvider;

    private Provider<AcknowledgeNudgeApi> acknowledgeNudgeApiProvider;

    private Provider<AcknowledgeNudgeRepository> acknowledgeNudgeRepositoryProvider;

    private Provider<EventRepository> eventRepositoryProvider;

    private Provider<VerificationApi> verificationServiceProvider;

    private Provider<VerificationRepository> verificationRepositoryProvider;

    private Provider<SignUpEnterEmailPresenter> signUpEnterEmailPresenterProvider;

    private Provider<SignUpCoordinator> signUpCoordinatorProvider;

    private Provider<Router> routerProvider;

    private Provider<InstitutionApi> institutionListServiceProvider;

    private Provider<InstitutionListRepository> institutionListRepositoryProvider;

    private Provider<CognitoFlowCoordinator> cognitoFlowCoordinatorProvider;

    /**
     * The field name and the provided type differ; what this provider yields is a
     * DataPreferenceCoordinator, as its type states.
     */
    private Provider<DataPreferenceCoordinator> createAccountCoordinatorProvider;

    private Provider<OnboardingCoordinator> onboardingCoordinatorProvider;

    private Provider<LoginCoordinator> loginCoordinatorProvider;

    private Provider<InteractionEventFactory> interactionEventFactoryProvider;

    private Provider<OfferNavigator> offerNavigatorProvider;

    private Provider<DiscoverCoordinator> discoverCoordinatorProvider;

    private Provider<NewVerificationApi> newVerificationServiceProvider;

    private Provider<VerificationCoordinator> verificationCoordinatorProvider;

    private Provider<RetryAttemptsApi> retryAttemptServiceProvider;

    private Provider<RetryAttemptsRepository> retryAttemptsRepositoryProvider;

    private Provider<AwsSessionRepository> awsSessionRepositoryProvider;

    private Provider<PassIDNavigator> passIDNavigatorProvider;

    private Provider<UnauthenticatedUserEventInteractionApi> unauthenticatedUserEventInteractionServiceProvider;

    private Provider<UnauthenticatedUserEventInteractionRepository> unauthenticatedUserEventInteractionRepositoryProvider;

    private Provider<UnauthenticatedUserBroadcaster> unauthenticatedUserBroadcasterProvider;

    private Provider<AppLifecycleObserver> provideAppLifecycleObserverProvider;

    private Provider<CognitoUserPool> provideUserPoolProvider;

    private Provider<BuyCardNavigator> buyCardNavigatorProvider;

    private Provider<SearchRepo> searchRepoProvider;

    private Provider<WalletNavigator> walletNavigatorProvider;

    /**
     * Stores the parent and the AWS session module before initialize, so anything set up there can
     * already read them; the other two modules are passed only to initialize.
     */
    private AwsSessionComponentImpl(AppComponentImpl appComponentImpl,
        RetrofitModule retrofitModuleParam, AwsSessionModule awsSessionModuleParam,
        CoordinatorModule coordinatorModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.awsSessionModule = awsSessionModuleParam;
      initialize(retrofitModuleParam, awsSessionModuleParam, coordinatorModuleParam);

    }

    /**
     * Reads a Retrofit from jwtRetrofitProvider on every call and passes it, with
     * awsSessionModule, to the module's static factory method. The result is not cached here, so
     * each call repeats the module call. jwtRetrofitProvider must already be assigned.
     */
    private JWTTokenApi jWTTokenApi() {
      return AwsSessionModule_JwtTokenServiceFactory.jwtTokenService(awsSessionModule, jwtRetrofitProvider.get());
    }

    /**
     * Same pattern as jWTTokenApi, but drawing from the refresh Retrofit provider, so token
     * retrieval and token refresh use separate providers.
     */
    private RefreshJWTTokenApi refreshJWTTokenApi() {
      return AwsSessionModule_RefreshJwtTokenServiceFactory.refreshJwtTokenService(awsSessionModule, refreshJwtRetrofitProvider.get());
    }

  }
}
