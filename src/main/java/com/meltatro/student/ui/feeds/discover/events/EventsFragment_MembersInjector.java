/*
 * Dagger members injector for EventsFragment: injectMembers asks each provider once and writes the
 * value straight into the @Inject field of the same name (router, institutionNudgePresenter,
 * itemsService, interactionEventFactory, kinesisBroadcaster, firebaseAnalytics,
 * userProfileRepository, activationFlowCoordinator, rootUserFlowCoordinator,
 * cardActivationRepository, featureToggle, navigator, passIDNavigator, viewTracker,
 * myOffersRepository).
 */
package com.meltatro.student.ui.feeds.discover.events;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatro.student.FeatureToggle;
import com.meltatro.student.Router;
import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.coordinator.user.ActivationFlowCoordinator;
import com.meltatro.student.coordinator.user.RootUserFlowCoordinator;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;
import com.meltatro.student.network.services.ItemsApi;
import com.meltatro.student.repos.CardActivationRepository;
import com.meltatro.student.repos.MyOffersRepository;
import com.meltatro.student.repos.UserProfileRepository;
import com.meltatro.student.ui.viewtracker.ViewTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds fifteen providers, one for each field injectMembers fills; nine of the types match the
 * constructor parameters CategorisedItemsPresenter takes besides its ItemsRepo.
 */
public final class EventsFragment_MembersInjector implements MembersInjector<EventsFragment> {
  private final Provider<Router> routerProvider;

  /**
   * InstitutionNudgePresenter is used without an import, so it resolves in this class's own
   * package.
   */
  private final Provider<InstitutionNudgePresenter> institutionNudgePresenterProvider;

  /**
   * Though named itemsService, this provider supplies an ItemsApi, and injectItemsService writes
   * it to the itemsService field.
   */
  private final Provider<ItemsApi> itemsServiceProvider;

  private final Provider<InteractionEventFactory> interactionEventFactoryProvider;

  /**
   * interactionEventFactory and this broadcaster are the pair the presenters in this document
   * build events with and add them to; whether the fragment gets the same instances as a presenter
   * depends only on the providers' scopes.
   */
  private final Provider<KinesisBroadcaster> kinesisBroadcasterProvider;

  /**
   * Supplies the FirebaseAnalytics instance; the presenters here log open_offer and open_category
   * events to an instance of this type.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * The same type DiscoverPresenter and CategorisedItemsPresenter both fetch the profile from.
   */
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<ActivationFlowCoordinator> activationFlowCoordinatorProvider;

  /**
   * The type CategorisedItemsPresenter sends call-to-action taps to.
   */
  private final Provider<RootUserFlowCoordinator> rootUserFlowCoordinatorProvider;

  /**
   * cardActivationRepository and featureToggle are among the values CategorisedItemsPresenter
   * hands on to its ActivateNowService rather than keeping.
   */
  private final Provider<CardActivationRepository> cardActivationRepositoryProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * The navigator field receives a UserNavigator; passIDNavigator below receives a
   * PassIDNavigator.
   */
  private final Provider<UserNavigator> navigatorProvider;

  private final Provider<PassIDNavigator> passIDNavigatorProvider;

  private final Provider<ViewTracker> viewTrackerProvider;

  /**
   * myOffersRepository comes last in every list here: fields, constructor, create and
   * injectMembers.
   */
  private final Provider<MyOffersRepository> myOffersRepositoryProvider;

  /**
   * Only stores the fifteen providers, in the same order create takes them; no provider is called
   * until injectMembers.
   */
  public EventsFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<InstitutionNudgePresenter> institutionNudgePresenterProvider,
      Provider<ItemsApi> itemsServiceProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<ActivationFlowCoordinator> activationFlowCoordinatorProvider,
      Provider<RootUserFlowCoordinator> rootUserFlowCoordinatorProvider,
      Provider<CardActivationRepository> cardActivationRepositoryProvider,
      Provider<FeatureToggle> featureToggleProvider, Provider<UserNavigator> navigatorProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider, Provider<ViewTracker> viewTrackerProvider,
      Provider<MyOffersRepository> myOffersRepositoryProvider) {
    // The fields are final, so the providers chosen here stay for the injector's whole life.
    this.routerProvider = routerProvider;
    this.institutionNudgePresenterProvider = institutionNudgePresenterProvider;
    this.itemsServiceProvider = itemsServiceProvider;
    this.interactionEventFactoryProvider = interactionEventFactoryProvider;
    this.kinesisBroadcasterProvider = kinesisBroadcasterProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.activationFlowCoordinatorProvider = activationFlowCoordinatorProvider;
    this.rootUserFlowCoordinatorProvider = rootUserFlowCoordinatorProvider;
    this.cardActivationRepositoryProvider = cardActivationRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.navigatorProvider = navigatorProvider;
    this.passIDNavigatorProvider = passIDNavigatorProvider;
    this.viewTrackerProvider = viewTrackerProvider;
    this.myOffersRepositoryProvider = myOffersRepositoryProvider;
  }

  /**
   * Builds the injector from the same fifteen providers, passed straight through in the same
   * order.
   */
  public static MembersInjector<EventsFragment> create(Provider<Router> routerProvider,
      Provider<InstitutionNudgePresenter> institutionNudgePresenterProvider,
      Provider<ItemsApi> itemsServiceProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<ActivationFlowCoordinator> activationFlowCoordinatorProvider,
      Provider<RootUserFlowCoordinator> rootUserFlowCoordinatorProvider,
      Provider<CardActivationRepository> cardActivationRepositoryProvider,
      Provider<FeatureToggle> featureToggleProvider, Provider<UserNavigator> navigatorProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider, Provider<ViewTracker> viewTrackerProvider,
      Provider<MyOffersRepository> myOffersRepositoryProvider) {
    return new EventsFragment_MembersInjector(routerProvider, institutionNudgePresenterProvider, itemsServiceProvider, interactionEventFactoryProvider, kinesisBroadcasterProvider, firebaseAnalyticsProvider, userProfileRepositoryProvider, activationFlowCoordinatorProvider, rootUserFlowCoordinatorProvider, cardActivationRepositoryProvider, featureToggleProvider, navigatorProvider, passIDNavigatorProvider, viewTrackerProvider, myOffersRepositoryProvider);
  }

  /**
   * Fills the fields in a fixed order, router first and myOffersRepository last; each get() runs
   * right before its field is written, so if one throws, the fields after it stay as they were.
   */
  @Override
  public void injectMembers(EventsFragment instance) {
    // A second call on the same fragment asks every provider again and overwrites all fifteen
    // fields.
    injectRouter(instance, routerProvider.get());
    injectInstitutionNudgePresenter(instance, institutionNudgePresenterProvider.get());
    injectItemsService(instance, itemsServiceProvider.get());
    injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
    injectKinesisBroadcaster(instance, kinesisBroadcasterProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
    injectActivationFlowCoordinator(instance, activationFlowCoordinatorProvider.get());
    injectRootUserFlowCoordinator(instance, rootUserFlowCoordinatorProvider.get());
    injectCardActivationRepository(instance, cardActivationRepositoryProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPassIDNavigator(instance, passIDNavigatorProvider.get());
    injectViewTracker(instance, viewTrackerProvider.get());
    injectMyOffersRepository(instance, myOffersRepositoryProvider.get());
  }

  /**
   * Public static setters let a caller fill a single field with its own value; each is a plain
   * assignment, so the field must be visible from this package and null is stored as given.
   */
  public static void injectRouter(EventsFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectInstitutionNudgePresenter(EventsFragment instance,
      InstitutionNudgePresenter institutionNudgePresenter) {
    // The InstitutionNudgePresenter is stored as given; this class never calls it.
    instance.institutionNudgePresenter = institutionNudgePresenter;
  }

  public static void injectItemsService(EventsFragment instance, ItemsApi itemsService) {
    instance.itemsService = itemsService;
  }

  public static void injectInteractionEventFactory(EventsFragment instance,
      InteractionEventFactory interactionEventFactory) {
    // Setting only some fields through these methods leaves the rest at whatever the fragment held
    // before.
    instance.interactionEventFactory = interactionEventFactory;
  }

  public static void injectKinesisBroadcaster(EventsFragment instance,
      KinesisBroadcaster kinesisBroadcaster) {
    instance.kinesisBroadcaster = kinesisBroadcaster;
  }

  public static void injectFirebaseAnalytics(EventsFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectUserProfileRepository(EventsFragment instance,
      UserProfileRepository userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }

  public static void injectActivationFlowCoordinator(EventsFragment instance,
      ActivationFlowCoordinator activationFlowCoordinator) {
    instance.activationFlowCoordinator = activationFlowCoordinator;
  }

  public static void injectRootUserFlowCoordinator(EventsFragment instance,
      RootUserFlowCoordinator rootUserFlowCoordinator) {
    instance.rootUserFlowCoordinator = rootUserFlowCoordinator;
  }

  public static void injectCardActivationRepository(EventsFragment instance,
      CardActivationRepository cardActivationRepository) {
    instance.cardActivationRepository = cardActivationRepository;
  }

  /**
   * Written as received; calling this after injectMembers replaces the injected FeatureToggle.
   */
  public static void injectFeatureToggle(EventsFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Despite the short field name, navigator is typed UserNavigator.
   */
  public static void injectNavigator(EventsFragment instance, UserNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPassIDNavigator(EventsFragment instance,
      PassIDNavigator passIDNavigator) {
    instance.passIDNavigator = passIDNavigator;
  }

  /**
   * viewTracker is set like the others, with no check of the value.
   */
  public static void injectViewTracker(EventsFragment instance, ViewTracker viewTracker) {
    instance.viewTracker = viewTracker;
  }

  public static void injectMyOffersRepository(EventsFragment instance,
      MyOffersRepository myOffersRepository) {
    // Last field filled by injectMembers; CategorisedItemsPresenter toggles saved offers through
    // the same MyOffersRepository type.
    instance.myOffersRepository = myOffersRepository;
  }
}
