/*
 * Dagger members injector for OffersFragment: injectMembers asks each provider once and writes the
 * value straight into the @Inject field of the same name (router, featureToggle, offersRepo,
 * offerIndicatorRule, interactionEventFactory, kinesisBroadcaster, firebaseAnalytics,
 * userProfileRepository, activationFlowCoordinator, rootUserFlowCoordinator,
 * cardActivationRepository, viewTracker, repository, userPool, myOffersRepository).
 */
package com.meltatro.student.ui.feeds.offers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatro.student.FeatureToggle;
import com.meltatro.student.Router;
import com.meltatro.student.coordinator.user.ActivationFlowCoordinator;
import com.meltatro.student.coordinator.user.RootUserFlowCoordinator;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;
import com.meltatro.student.repos.CardActivationRepository;
import com.meltatro.student.repos.IterableNotificationRepository;
import com.meltatro.student.repos.MyOffersRepository;
import com.meltatro.student.repos.OffersRepo;
import com.meltatro.student.repos.UserProfileRepository;
import com.meltatro.student.ui.viewtracker.ViewTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffersFragment_MembersInjector implements MembersInjector<OffersFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<OffersRepo> offersRepoProvider;

  /**
   * OfferIndicatorRule needs no import because it sits in this same package, beside the fragment.
   */
  private final Provider<OfferIndicatorRule> offerIndicatorRuleProvider;

  /**
   * The event factory and the Kinesis broadcaster come from two providers and fill two fields;
   * Firebase analytics below is a third, separate provider.
   */
  private final Provider<InteractionEventFactory> interactionEventFactoryProvider;

  private final Provider<KinesisBroadcaster> kinesisBroadcasterProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<ActivationFlowCoordinator> activationFlowCoordinatorProvider;

  private final Provider<RootUserFlowCoordinator> rootUserFlowCoordinatorProvider;

  /**
   * Card activation, user profile and offers each have their own repository type and provider, so
   * each reaches its own field.
   */
  private final Provider<CardActivationRepository> cardActivationRepositoryProvider;

  private final Provider<ViewTracker> viewTrackerProvider;

  /**
   * Named repositoryProvider but typed IterableNotificationRepository; the field it fills is
   * called repository, unlike the other repository fields, whose names carry their type.
   */
  private final Provider<IterableNotificationRepository> repositoryProvider;

  /**
   * Provides the Cognito CognitoUserPool from the AWS SDK for the userPool field.
   */
  private final Provider<CognitoUserPool> userPoolProvider;

  private final Provider<MyOffersRepository> myOffersRepositoryProvider;

  /**
   * Parameters follow the field order; the constructor only stores them.
   */
  public OffersFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<FeatureToggle> featureToggleProvider, Provider<OffersRepo> offersRepoProvider,
      Provider<OfferIndicatorRule> offerIndicatorRuleProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<ActivationFlowCoordinator> activationFlowCoordinatorProvider,
      Provider<RootUserFlowCoordinator> rootUserFlowCoordinatorProvider,
      Provider<CardActivationRepository> cardActivationRepositoryProvider,
      Provider<ViewTracker> viewTrackerProvider,
      Provider<IterableNotificationRepository> repositoryProvider,
      Provider<CognitoUserPool> userPoolProvider,
      Provider<MyOffersRepository> myOffersRepositoryProvider) {
    // Each assignment stores a provider, not a value, so what get() returns on each injection is
    // up to that provider.
    this.routerProvider = routerProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.offersRepoProvider = offersRepoProvider;
    this.offerIndicatorRuleProvider = offerIndicatorRuleProvider;
    this.interactionEventFactoryProvider = interactionEventFactoryProvider;
    this.kinesisBroadcasterProvider = kinesisBroadcasterProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.activationFlowCoordinatorProvider = activationFlowCoordinatorProvider;
    this.rootUserFlowCoordinatorProvider = rootUserFlowCoordinatorProvider;
    this.cardActivationRepositoryProvider = cardActivationRepositoryProvider;
    this.viewTrackerProvider = viewTrackerProvider;
    this.repositoryProvider = repositoryProvider;
    this.userPoolProvider = userPoolProvider;
    this.myOffersRepositoryProvider = myOffersRepositoryProvider;
  }

  /**
   * Static factory with the same fifteen parameters in the same order, passed straight to the
   * constructor.
   */
  public static MembersInjector<OffersFragment> create(Provider<Router> routerProvider,
      Provider<FeatureToggle> featureToggleProvider, Provider<OffersRepo> offersRepoProvider,
      Provider<OfferIndicatorRule> offerIndicatorRuleProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<ActivationFlowCoordinator> activationFlowCoordinatorProvider,
      Provider<RootUserFlowCoordinator> rootUserFlowCoordinatorProvider,
      Provider<CardActivationRepository> cardActivationRepositoryProvider,
      Provider<ViewTracker> viewTrackerProvider,
      Provider<IterableNotificationRepository> repositoryProvider,
      Provider<CognitoUserPool> userPoolProvider,
      Provider<MyOffersRepository> myOffersRepositoryProvider) {
    return new OffersFragment_MembersInjector(routerProvider, featureToggleProvider, offersRepoProvider, offerIndicatorRuleProvider, interactionEventFactoryProvider, kinesisBroadcasterProvider, firebaseAnalyticsProvider, userProfileRepositoryProvider, activationFlowCoordinatorProvider, rootUserFlowCoordinatorProvider, cardActivationRepositoryProvider, viewTrackerProvider, repositoryProvider, userPoolProvider, myOffersRepositoryProvider);
  }

  /**
   * Fields are set in declaration order, router first and myOffersRepository last; a provider that
   * throws leaves every later field unset, and whether instances are shared with other injections
   * depends on each provider.
   */
  @Override
  public void injectMembers(OffersFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectOffersRepo(instance, offersRepoProvider.get());
    injectOfferIndicatorRule(instance, offerIndicatorRuleProvider.get());
    injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
    injectKinesisBroadcaster(instance, kinesisBroadcasterProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
    injectActivationFlowCoordinator(instance, activationFlowCoordinatorProvider.get());
    injectRootUserFlowCoordinator(instance, rootUserFlowCoordinatorProvider.get());
    injectCardActivationRepository(instance, cardActivationRepositoryProvider.get());
    injectViewTracker(instance, viewTrackerProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectUserPool(instance, userPoolProvider.get());
    injectMyOffersRepository(instance, myOffersRepositoryProvider.get());
  }

  /**
   * Each static setter assigns one field without any check, so a single dependency can be set
   * without the injector; the direct write needs the field to be non-private.
   */
  public static void injectRouter(OffersFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectFeatureToggle(OffersFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  public static void injectOffersRepo(OffersFragment instance, OffersRepo offersRepo) {
    instance.offersRepo = offersRepo;
  }

  public static void injectOfferIndicatorRule(OffersFragment instance,
      OfferIndicatorRule offerIndicatorRule) {
    instance.offerIndicatorRule = offerIndicatorRule;
  }

  public static void injectInteractionEventFactory(OffersFragment instance,
      InteractionEventFactory interactionEventFactory) {
    instance.interactionEventFactory = interactionEventFactory;
  }

  public static void injectKinesisBroadcaster(OffersFragment instance,
      KinesisBroadcaster kinesisBroadcaster) {
    instance.kinesisBroadcaster = kinesisBroadcaster;
  }

  public static void injectFirebaseAnalytics(OffersFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectUserProfileRepository(OffersFragment instance,
      UserProfileRepository userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }

  public static void injectActivationFlowCoordinator(OffersFragment instance,
      ActivationFlowCoordinator activationFlowCoordinator) {
    instance.activationFlowCoordinator = activationFlowCoordinator;
  }

  public static void injectRootUserFlowCoordinator(OffersFragment instance,
      RootUserFlowCoordinator rootUserFlowCoordinator) {
    instance.rootUserFlowCoordinator = rootUserFlowCoordinator;
  }

  public static void injectCardActivationRepository(OffersFragment instance,
      CardActivationRepository cardActivationRepository) {
    instance.cardActivationRepository = cardActivationRepository;
  }

  public static void injectViewTracker(OffersFragment instance, ViewTracker viewTracker) {
    instance.viewTracker = viewTracker;
  }

  /**
   * Writes the notification repository into repository, so the fields offersRepo,
   * myOffersRepository and repository hold three distinct types.
   */
  public static void injectRepository(OffersFragment instance,
      IterableNotificationRepository repository) {
    instance.repository = repository;
  }

  /**
   * Writes the Cognito user pool as given, with no check.
   */
  public static void injectUserPool(OffersFragment instance, CognitoUserPool userPool) {
    instance.userPool = userPool;
  }

  /**
   * Last in the order injectMembers uses, so myOffersRepository is the field left unset if any
   * earlier provider fails.
   */
  public static void injectMyOffersRepository(OffersFragment instance,
      MyOffersRepository myOffersRepository) {
    instance.myOffersRepository = myOffersRepository;
  }
}
