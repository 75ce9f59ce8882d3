/*
 * Wires the objects of an AWS-session scope. A nested AwsSessionComponent implementation holds
 * javax.inject providers for shared dependencies and builds presenters, coordinators, repositories
 * and Retrofit service interfaces on demand. Each private builder method takes its arguments from
 * those providers, from the parent appComponentImpl, or from other builder methods, so one call
 * can grow a whole tree of new objects. Service interfaces come from AwsSessionModule factory
 * methods, each tied to one chosen Retrofit provider. Every builder reads its provider fields, so
 * those fields must be assigned before any builder runs, or the call throws NullPointerException.
 */
package com.meltatro.student.di.component;
import android.content.Context;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.meltatro.student.FeatureToggle;
import com.meltatro.student.coordinator.MainNavigator;
import com.meltatro.student.coordinator.appstart.AppStartCoordinator;
import com.meltatro.student.coordinator.onboarding.BuyCardCoordinator;
import com.meltatro.student.coordinator.onboarding.BuyCardNavigator;
import com.meltatro.student.coordinator.onboarding.OnboardingCoordinator;
import com.meltatro.student.coordinator.onboarding.cognito.DataPreferenceCoordinator;
import com.meltatro.student.coordinator.passid.PassCoordinator;
import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.coordinator.payment.PaymentCoordinator;
import com.meltatro.student.coordinator.user.ActivationFlowCoordinator;
import com.meltatro.student.coordinator.user.RootUserFlowCoordinator;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.di.module.AwsSessionModule;
import com.meltatro.student.di.module.AwsSessionModule_ActivationServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_AddressServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_DeleteAccountServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_GroupsServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_InstitutionListServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_ItemsServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_IterableJWTTokenServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_MvFlowServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_OffersNearMeServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_PassIdServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_UnauthenticatedCourseDetailServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_WelcomePresenterFactory;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.UnauthenticatedUserBroadcaster;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;
import com.meltatro.student.interactions.social.FbEventLogger;
import com.meltatro.student.network.models.AddressApi;
import com.meltatro.student.network.services.AccountDeletionApi;
import com.meltatro.student.network.services.ActivationApi;
import com.meltatro.student.network.services.BundleApi;
import com.meltatro.student.network.services.CardActivationApi;
import com.meltatro.student.network.services.CardApi;
import com.meltatro.student.network.services.CourseDetailApi;
import com.meltatro.student.network.services.GroupsApi;
import com.meltatro.student.network.services.InstitutionApi;
import com.meltatro.student.network.services.ItemsApi;
import com.meltatro.student.network.services.IterableJWTTokenApi;
import com.meltatro.student.network.services.MVFlowApi;
import com.meltatro.student.network.services.OffersNearMeApi;
import com.meltatro.student.network.services.PassIdApi;
import com.meltatro.student.repos.ActivationRepository;
import com.meltatro.student.repos.AwsSessionRepository;
import com.meltatro.student.repos.BundleRepository;
import com.meltatro.student.repos.CardActivationRepository;
import com.meltatro.student.repos.CardRepository;
import com.meltatro.student.repos.CourseDetailsRepository;
import com.meltatro.student.repos.PassIdRepository;
import com.meltatro.student.repos.RetryAttemptsRepository;
import com.meltatro.student.repos.UploadEvidenceRepository;
import com.meltatro.student.repos.UserProfileRepository;
import com.meltatro.student.repos.stores.CardStore;
import com.meltatro.student.sharedprefs.CardProductionStore;
import com.meltatro.student.sharedprefs.PassIdDataStore;
import com.meltatro.student.ui.bundle.BundleListPresenter;
import com.meltatro.student.ui.cardpurchase.CardProductionDurationPresenter;
import com.meltatro.student.ui.onboarding.datapref.DataPreferencePresenter;
import com.meltatro.student.ui.onboarding.forgotpassword.EnterNewPasswordPresenter;
import com.meltatro.student.ui.onboarding.login.LoginPresenter;
import com.meltatro.student.ui.onboarding.signup.CreateAccountPresenter;
import com.meltatro.student.ui.onboarding.usertype.UserTypePresenter;
import com.meltatro.student.ui.onboarding.welcome.WelcomePresenter;
import com.meltatro.student.ui.passId.LivenessPresenter;
import com.meltatro.student.ui.passId.PassPhotoFaceErrorPresenter;
import com.meltatro.student.ui.passId.PassStartScanPresenter;
import com.meltatro.student.ui.passId.PassStepTwoPresenter;
import com.meltatro.student.ui.passId.PassStepZeroPresenter;
import com.meltatro.student.ui.passId.PassTakePhotoPresenter;
import com.meltatro.student.ui.passId.RetryAttemptsPresenter;
import com.meltatro.student.ui.passId.confirmdetails.PassConfirmDetailsPresenter;
import com.meltatro.student.ui.passId.declaration.TruthfulnessDeclarationPresenter;
import com.meltatro.student.ui.passId.guidelines.PhotoGuidelinesPresenter;
import com.meltatro.student.ui.passId.moredocument.MoreDocumentTypesPresenter;
import com.meltatro.student.ui.passId.reject.photocheck.PhotoCheckHardRejectPresenter;
import com.meltatro.student.ui.passId.reject.photocheck.PhotoCheckRejectPresenter;
import com.meltatro.student.ui.payment.deliveryarranged.DeliveryArrangedPresenter;
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDCheckpointPresenter;
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDConfirmationPresenter;
import com.meltatro.student.ui.upsell.UpsellMainPresenter;
import com.meltatro.student.ui.upsell.UpsellPassIdPresenter;
import com.meltatro.student.ui.upsell.VerificationUpsellPresenter;
import com.meltatro.student.ui.userprofile.UserProfilePresenter;
import com.meltatro.student.utils.errorhandling.ErrorParser;
import com.meltatro.student.utils.tools.Connectivity;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Final holder class that cannot be subclassed; in this code it only hosts the nested session
 * component.
 */
public final class DaggerAppComponent {
  /**
   * Static nested class, so it has no hidden outer instance; it reaches app-wide bindings only
   * through the appComponentImpl reference.
   */
  private static final class AwsSessionComponentImpl implements AwsSessionComponent {
    /**
     * Passed as the first argument to every AwsSessionModule_*Factory call, so each service and
     * WelcomePresenter is built through this module instance.
     */
    private final AwsSessionModule awsSessionModule;

    /**
     * Parent component that supplies the feature toggle, Kinesis broadcaster, connectivity,
     * context, error parser, card production store, pass ID data store and localStorage().
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Read only by loginPresenter and enterNewPasswordPresenter.
     */
    private Provider<AwsSessionRepository> awsSessionRepositoryProvider;

    private Provider<UserProfileRepository> userProfileRepositoryProvider;

    private Provider<AppStartCoordinator> appStartCoordinatorProvider;

    private Provider<UnauthenticatedUserBroadcaster> unauthenticatedUserBroadcasterProvider;

    private Provider<OnboardingCoordinator> onboardingCoordinatorProvider;

    /**
     * Shared by retryAttemptsPresenter and passTakePhotoPresenter; whether both get the same
     * repository depends on what this provider returns from get().
     */
    private Provider<RetryAttemptsRepository> retryAttemptsRepositoryProvider;

    /**
     * The Cognito user pool is consumed only by deliveryArrangedPresenter.
     */
    private Provider<CognitoUserPool> provideUserPoolProvider;

    /**
     * Feeds cardRepository; cardActivationServiceProvider below feeds cardActivationRepository.
     */
    private Provider<CardApi> cardServiceProvider;

    private Provider<CardActivationApi> cardActivationServiceProvider;

    private Provider<UserNavigator> userNavigatorProvider;

    /**
     * Declared as DataPreferenceCoordinator although its name says create account;
     * createAccountPresenter is its only reader.
     */
    private Provider<DataPreferenceCoordinator> createAccountCoordinatorProvider;

    /**
     * JWT-refresh Retrofit, used only to build IterableJWTTokenApi.
     */
    private Provider<Retrofit> refreshJwtRetrofitProvider;

    private Provider<MainNavigator> mainNavigatorProvider;

    private Provider<BuyCardNavigator> buyCardNavigatorProvider;

    /**
     * Separate Retrofit used only by mVFlowApi, so evidence uploads go through a client other than
     * the generic one.
     */
    private Provider<Retrofit> mvFlowRetrofitProvider;

    private Provider<PassIDNavigator> passIDNavigatorProvider;

    /**
     * Item-feed JWT Retrofit, read only by offersNearMeApi, while itemsApi uses the generic
     * client.
     */
    private Provider<Retrofit> itemFeedJwtRetrofitProvider;

    /**
     * Read only by accountDeletionApi.
     */
    private Provider<Retrofit> accountDeletionJwtRetrofitProvider;

    /**
     * The only unauthenticated client here; only courseDetailApi uses it, so course lookups during
     * account creation need no session token.
     */
    private Provider<Retrofit> unauthenticatedRetrofitCommonProvider;

    /**
     * Generic Retrofit shared by passIdApi, institutionApi, addressApi, activationApi, itemsApi
     * and groupsApi.
     */
    private Provider<Retrofit> genericRetrofitProvider;

    private Provider<BundleApi> bundleServiceProvider;

    /**
     * Paired with the parent's Kinesis broadcaster in almost every presenter below, so presenters
     * build interaction events and send them through that broadcaster.
     */
    private Provider<InteractionEventFactory> interactionEventFactoryProvider;

    /**
     * Goes through the module factory instead of a constructor, so the module decides how
     * WelcomePresenter is made from the onboarding coordinator, event factory and unauthenticated
     * broadcaster.
     */
    private WelcomePresenter welcomePresenter() {
      return AwsSessionModule_WelcomePresenterFactory.welcomePresenter(awsSessionModule, onboardingCoordinatorProvider.get(), interactionEventFactoryProvider.get(), unauthenticatedUserBroadcasterProvider.get());
    }

    /**
     * The parent providers are cast to concrete types; if a provider returned another type, the
     * ClassCastException would occur here, when the presenter is built.
     */
    private DataPreferencePresenter dataPreferencePresenter() {
      return new DataPreferencePresenter(userProfileRepositoryProvider.get(), (FeatureToggle) appComponentImpl.featureToggleProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Built on the refresh-JWT client, not the generic one.
     */
    private IterableJWTTokenApi iterableJWTTokenApi() {
      return AwsSessionModule_IterableJWTTokenServiceFactory.iterableJWTTokenService(awsSessionModule, refreshJwtRetrofitProvider.get());
    }

    private UserTypePresenter userTypePresenter() {
      return new UserTypePresenter(userProfileRepositoryProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Each call makes a new coordinator. userProfilePresenter calls it once directly and once
     * through rootUserFlowCoordinator, so the presenter and its root coordinator hold two separate
     * instances that share only what userNavigatorProvider returns.
     */
    private ActivationFlowCoordinator activationFlowCoordinator() {
      return new ActivationFlowCoordinator(userNavigatorProvider.get());
    }

    /**
     * The only presenter here that takes both the session repository and the app-start
     * coordinator; it also checks connectivity and receives localStorage() from the parent.
     */
    private LoginPresenter loginPresenter() {
      return new LoginPresenter(awsSessionRepositoryProvider.get(), userProfileRepositoryProvider.get(), (Connectivity) appComponentImpl.provideConnectivityProvider.get(), appComponentImpl.localStorage(), interactionEventFactoryProvider.get(), unauthenticatedUserBroadcasterProvider.get(), appStartCoordinatorProvider.get());
    }

    /**
     * A new repository each call, wrapping whatever cardActivationServiceProvider returns.
     */
    private CardActivationRepository cardActivationRepository() {
      return new CardActivationRepository(cardActivationServiceProvider.get());
    }

    /**
     * upsellCoordinator() is called again for each presenter built, as are the other builder calls
     * in the argument list.
     */
    private UpsellMainPresenter upsellMainPresenter() {
      return new UpsellMainPresenter(userProfileRepositoryProvider.get(), upsellCoordinator(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    private VerificationUpsellPresenter verificationUpsellPresenter() {
      return new VerificationUpsellPresenter(upsellCoordinator(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * A new logger each call, built from the parent's Context.
     */
    private FbEventLogger fbEventLogger() {
      return new FbEventLogger((Context) appComponentImpl.provideContextProvider.get());
    }

    /**
     * Trace: one call reads passIDNavigatorProvider and userNavigatorProvider and then calls
     * activationFlowCoordinator(), which reads userNavigatorProvider a second time.
     */
    private RootUserFlowCoordinator rootUserFlowCoordinator() {
      return new RootUserFlowCoordinator(passIDNavigatorProvider.get(), userNavigatorProvider.get(), activationFlowCoordinator());
    }

    /**
     * Each call builds a new MVFlowApi through the module from the MV-flow Retrofit.
     */
    private MVFlowApi mVFlowApi() {
      return AwsSessionModule_MvFlowServiceFactory.mvFlowService(awsSessionModule, mvFlowRetrofitProvider.get());
    }

    /**
     * Trace: uploadEvidenceRepository() calls mVFlowApi(), which reads mvFlowRetrofitProvider;
     * then localStorage() and the error parser are added, so every call makes a new API object and
     * a new repository.
     */
    private UploadEvidenceRepository uploadEvidenceRepository() {
      return new UploadEvidenceRepository(mVFlowApi(), appComponentImpl.localStorage(), (ErrorParser) appComponentImpl.provideErrorParserProvider.get());
    }

    /**
     * Takes the same two navigators in the same order as passCoordinator(), but it is a distinct
     * type built separately.
     */
    private PaymentCoordinator paymentCoordinator() {
      return new PaymentCoordinator(userNavigatorProvider.get(), passIDNavigatorProvider.get());
    }

    /**
     * The largest graph here, with ten arguments whose order must match the constructor. One call
     * creates a RootUserFlowCoordinator, two ActivationFlowCoordinators, a
     * CardActivationRepository, an UploadEvidenceRepository with its own MVFlowApi, and a
     * PaymentCoordinator.
     */
    private UserProfilePresenter userProfilePresenter() {
      return new UserProfilePresenter(userProfileRepositoryProvider.get(), rootUserFlowCoordinator(), activationFlowCoordinator(), cardActivationRepository(), (FeatureToggle) appComponentImpl.featureToggleProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get(), uploadEvidenceRepository(), appComponentImpl.localStorage(), paymentCoordinator());
    }

    /**
     * A new coordinator over the shared buy-card navigator each call.
     */
    private BuyCardCoordinator buyCardCoordinator() {
      return new BuyCardCoordinator(buyCardNavigatorProvider.get());
    }

    /**
     * A new repository each call; cardProductionDurationPresenter and bundleListPresenter
     * therefore never share one instance.
     */
    private BundleRepository bundleRepository() {
      return new BundleRepository(bundleServiceProvider.get());
    }

    /**
     * Combines the buy-card coordinator, analytics, the parent's CardProductionStore and a new
     * BundleRepository.
     */
    private CardProductionDurationPresenter cardProductionDurationPresenter() {
      return new CardProductionDurationPresenter(buyCardCoordinator(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get(), (CardProductionStore) appComponentImpl.cardProductionStoreProvider.get(), bundleRepository());
    }

    /**
     * Trace: passIdRepository() calls passIdApi(), which reads genericRetrofitProvider. About a
     * dozen presenters call this, and each gets its own repository and API object.
     */
    private PassIdRepository passIdRepository() {
      return new PassIdRepository(passIdApi(), (ErrorParser) appComponentImpl.provideErrorParserProvider.get());
    }

    /**
     * PassIdApi is built on the generic Retrofit client through the module factory.
     */
    private PassIdApi passIdApi() {
      return AwsSessionModule_PassIdServiceFactory.passIdService(awsSessionModule, genericRetrofitProvider.get());
    }

    /**
     * The only builder that passes the CognitoUserPool, along with a new PassIdRepository and
     * localStorage().
     */
    private DeliveryArrangedPresenter deliveryArrangedPresenter() {
      return new DeliveryArrangedPresenter(userProfileRepositoryProvider.get(), passIdRepository(), userNavigatorProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get(), appComponentImpl.localStorage(), provideUserPoolProvider.get());
    }

    /**
     * A new repository each call over a new CourseDetailApi.
     */
    private CourseDetailsRepository courseDetailsRepository() {
      return new CourseDetailsRepository(courseDetailApi());
    }

    /**
     * Uses the unauthenticated client, unlike every other service built here.
     */
    private CourseDetailApi courseDetailApi() {
      return AwsSessionModule_UnauthenticatedCourseDetailServiceFactory.unauthenticatedCourseDetailService(awsSessionModule, unauthenticatedRetrofitCommonProvider.get());
    }

    /**
     * Brings together the profile repository, a new CourseDetailsRepository and the coordinator
     * from createAccountCoordinatorProvider.
     */
    private CreateAccountPresenter createAccountPresenter() {
      return new CreateAccountPresenter(userProfileRepositoryProvider.get(), courseDetailsRepository(), createAccountCoordinatorProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Eight arguments, including both the user and main navigators and the parent's
     * CardProductionStore.
     */
    private BundleListPresenter bundleListPresenter() {
      return new BundleListPresenter(bundleRepository(), userProfileRepositoryProvider.get(), upsellCoordinator(), userNavigatorProvider.get(), mainNavigatorProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get(), (CardProductionStore) appComponentImpl.cardProductionStoreProvider.get());
    }

    /**
     * New per call, so passIDCheckpointPresenter and retryAttemptsPresenter each get their own
     * PassCoordinator.
     */
    private PassCoordinator passCoordinator() {
      return new PassCoordinator(userNavigatorProvider.get(), passIDNavigatorProvider.get());
    }

    /**
     * Each call makes a new PassIdRepository and a new PassCoordinator for this presenter.
     */
    private PassIDCheckpointPresenter passIDCheckpointPresenter() {
      return new PassIDCheckpointPresenter(userNavigatorProvider.get(), passIdRepository(), userProfileRepositoryProvider.get(), passCoordinator(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Unlike the checkpoint presenter, it takes the profile repository as its last argument and
     * has no coordinator.
     */
    private PassIDConfirmationPresenter passIDConfirmationPresenter() {
      return new PassIDConfirmationPresenter(passIdRepository(), userNavigatorProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get(), userProfileRepositoryProvider.get());
    }

    private MoreDocumentTypesPresenter moreDocumentTypesPresenter() {
      return new MoreDocumentTypesPresenter(passIDNavigatorProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Needs only analytics; passStepTwoPresenter and photoGuidelinesPresenter have the same
     * two-argument form.
     */
    private PassStepZeroPresenter passStepZeroPresenter() {
      return new PassStepZeroPresenter(interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * The only extra dependency is a new PassIdRepository.
     */
    private PassStartScanPresenter passStartScanPresenter() {
      return new PassStartScanPresenter(passIdRepository(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Takes the shared retry-attempts repository plus a new PassIdRepository and a new
     * PassCoordinator.
     */
    private RetryAttemptsPresenter retryAttemptsPresenter() {
      return new RetryAttemptsPresenter(retryAttemptsRepositoryProvider.get(), passIdRepository(), passCoordinator(), userProfileRepositoryProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    private TruthfulnessDeclarationPresenter truthfulnessDeclarationPresenter() {
      return new TruthfulnessDeclarationPresenter(userProfileRepositoryProvider.get(), passIdRepository(), passIDNavigatorProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Seven arguments: it reads the retry-attempts repository, a new PassIdRepository, the profile
     * repository, the pass ID navigator and localStorage().
     */
    private PassTakePhotoPresenter passTakePhotoPresenter() {
      return new PassTakePhotoPresenter(passIdRepository(), retryAttemptsRepositoryProvider.get(), userProfileRepositoryProvider.get(), passIDNavigatorProvider.get(), appComponentImpl.localStorage(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    private PassPhotoFaceErrorPresenter passPhotoFaceErrorPresenter() {
      return new PassPhotoFaceErrorPresenter(passIDNavigatorProvider.get(), appComponentImpl.localStorage(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Same argument pattern as passConfirmDetailsPresenter: navigator, new PassIdRepository, the
     * parent's PassIdDataStore, profile repository and analytics.
     */
    private LivenessPresenter livenessPresenter() {
      return new LivenessPresenter(passIDNavigatorProvider.get(), passIdRepository(), (PassIdDataStore) appComponentImpl.passIdDataStoreProvider.get(), userProfileRepositoryProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Uses the user navigator, not the pass ID navigator, together with localStorage().
     */
    private UpsellPassIdPresenter upsellPassIdPresenter() {
      return new UpsellPassIdPresenter(userNavigatorProvider.get(), appComponentImpl.localStorage(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    private PassStepTwoPresenter passStepTwoPresenter() {
      return new PassStepTwoPresenter(interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    private PhotoGuidelinesPresenter photoGuidelinesPresenter() {
      return new PhotoGuidelinesPresenter(interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * The soft reject takes the profile repository, while the hard reject below takes a new
     * PassIdRepository.
     */
    private PhotoCheckRejectPresenter photoCheckRejectPresenter() {
      return new PhotoCheckRejectPresenter(userProfileRepositoryProvider.get(), userNavigatorProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    private PhotoCheckHardRejectPresenter photoCheckHardRejectPresenter() {
      return new PhotoCheckHardRejectPresenter(passIdRepository(), userNavigatorProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    private PassConfirmDetailsPresenter passConfirmDetailsPresenter() {
      return new PassConfirmDetailsPresenter(passIDNavigatorProvider.get(), passIdRepository(), (PassIdDataStore) appComponentImpl.passIdDataStoreProvider.get(), userProfileRepositoryProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Another generic-client service, built fresh on each call.
     */
    private InstitutionApi institutionApi() {
      return AwsSessionModule_InstitutionListServiceFactory.institutionListService(awsSessionModule, genericRetrofitProvider.get());
    }

    /**
     * Has no analytics arguments; it takes the session repository, the profile repository and
     * connectivity.
     */
    private EnterNewPasswordPresenter enterNewPasswordPresenter() {
      return new EnterNewPasswordPresenter(awsSessionRepositoryProvider.get(), userProfileRepositoryProvider.get(), (Connectivity) appComponentImpl.provideConnectivityProvider.get());
    }

    /**
     * Trace: cardRepository() reads cardServiceProvider, then cardStore() wraps localStorage(), so
     * each call gives a new repository with its own CardStore.
     */
    private CardRepository cardRepository() {
      return new CardRepository(cardServiceProvider.get(), cardStore());
    }

    private CardStore cardStore() {
      return new CardStore(appComponentImpl.localStorage());
    }

    /**
     * Built on the account-deletion JWT client.
     */
    private AccountDeletionApi accountDeletionApi() {
      return AwsSessionModule_DeleteAccountServiceFactory.deleteAccountService(awsSessionModule, accountDeletionJwtRetrofitProvider.get());
    }

    private AddressApi addressApi() {
      return AwsSessionModule_AddressServiceFactory.addressService(awsSessionModule, genericRetrofitProvider.get());
    }

    private ActivationApi activationApi() {
      return AwsSessionModule_ActivationServiceFactory.activationService(awsSessionModule, genericRetrofitProvider.get());
    }

    /**
     * A new repository over a new ActivationApi on the generic client.
     */
    private ActivationRepository activationRepository() {
      return new ActivationRepository(activationApi());
    }

    private ItemsApi itemsApi() {
      return AwsSessionModule_ItemsServiceFactory.itemsService(awsSessionModule, genericRetrofitProvider.get());
    }

    private GroupsApi groupsApi() {
      return AwsSessionModule_GroupsServiceFactory.groupsService(awsSessionModule, genericRetrofitProvider.get());
    }

    /**
     * Built on the item-feed JWT client, while itemsApi and groupsApi above use the generic one.
     */
    private OffersNearMeApi offersNearMeApi() {
      return AwsSessionModule_OffersNearMeServiceFactory.offersNearMeService(awsSessionModule, itemFeedJwtRetrofitProvider.get());
    }
  }
}
