/*
 * Populates sixteen fields of a GroupsFragment, ranging from the items and groups API services
 * through analytics and event broadcasting to user-flow coordinators, navigators, a view tracker
 * and repositories. The constructor only stores one Provider per dependency, and nothing is
 * resolved until injectMembers runs, which calls each Provider's get and passes the result to a
 * static per-field setter. The setters assign the fragment's fields directly, so those fields must
 * be reachable from this package. Because get is called on every injectMembers call, whether the
 * fragment gets a shared or a fresh instance depends on how each Provider is bound.
 */
package com.meltatro.student.ui.feeds.discover.groups;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatro.student.FeatureToggle;
import com.meltatro.student.Router;
import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.coordinator.user.ActivationFlowCoordinator;
import com.meltatro.student.coordinator.user.RootUserFlowCoordinator;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;
import com.meltatro.student.network.services.GroupsApi;
import com.meltatro.student.network.services.ItemsApi;
import com.meltatro.student.repos.CardActivationRepository;
import com.meltatro.student.repos.MyOffersRepository;
import com.meltatro.student.repos.UserProfileRepository;
import com.meltatro.student.ui.feeds.discover.events.InstitutionNudgePresenter;
import com.meltatro.student.ui.viewtracker.ViewTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so one injector can serve many fragment instances, each
 * pulling the instances current at its own injection.
 */
public final class GroupsFragment_MembersInjector implements MembersInjector<GroupsFragment>{
  /**
   * Each provider field mirrors a target field on the fragment, for example itemsServiceProvider
   * feeds instance.itemsService.
   */
  private final Provider<ItemsApi> itemsServiceProvider;

  private final Provider<GroupsApi> groupsServiceProvider;

  private final Provider<InstitutionNudgePresenter> institutionNudgePresenterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<InteractionEventFactory> interactionEventFactoryProvider;

  private final Provider<KinesisBroadcaster> kinesisBroadcasterProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<ActivationFlowCoordinator> activationFlowCoordinatorProvider;

  private final Provider<RootUserFlowCoordinator> rootUserFlowCoordinatorProvider;

  private final Provider<CardActivationRepository> cardActivationRepositoryProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * Supplies a UserNavigator for the fragment's navigator field; passIDNavigatorProvider below
   * feeds a separate passIDNavigator field of a different type.
   */
  private final Provider<UserNavigator> navigatorProvider;

  private final Provider<PassIDNavigator> passIDNavigatorProvider;

  private final Provider<ViewTracker> viewTrackerProvider;

  private final Provider<MyOffersRepository> myOffersRepositoryProvider;

  /**
   * Every parameter has a distinct Provider type, so passing them in the wrong order fails to
   * compile rather than wiring a value into the wrong field.
   */
  public GroupsFragment_MembersInjector(Provider<ItemsApi> itemsServiceProvider,
      Provider<GroupsApi> groupsServiceProvider,
      Provider<InstitutionNudgePresenter> institutionNudgePresenterProvider,
      Provider<Router> routerProvider,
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
    // Providers are stored exactly as given and none are null-checked here, so a null provider
    // fails only later, when injectMembers calls get on it.
    this.itemsServiceProvider = itemsServiceProvider;
    this.groupsServiceProvider = groupsServiceProvider;
    this.institutionNudgePresenterProvider = institutionNudgePresenterProvider;
    this.routerProvider = routerProvider;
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
   * Forwards all sixteen providers unchanged to the constructor and returns the result typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<GroupsFragment> create(Provider<ItemsApi> itemsServiceProvider,
      Provider<GroupsApi> groupsServiceProvider,
      Provider<InstitutionNudgePresenter> institutionNudgePresenterProvider,
      Provider<Router> routerProvider,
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
    return new GroupsFragment_MembersInjector(itemsServiceProvider, groupsServiceProvider, institutionNudgePresenterProvider, routerProvider, interactionEventFactoryProvider, kinesisBroadcasterProvider, firebaseAnalyticsProvider, userProfileRepositoryProvider, activationFlowCoordinatorProvider, rootUserFlowCoordinatorProvider, cardActivationRepositoryProvider, featureToggleProvider, navigatorProvider, passIDNavigatorProvider, viewTrackerProvider, myOffersRepositoryProvider);
  }

  /**
   * Injection follows the field declaration order: services, nudge presenter, router, event and
   * analytics helpers, user repository and coordinators, card activation repository, feature
   * toggle, navigators, view tracker, offers repository. If any get throws, the fields set before
   * it stay assigned and the later ones are left untouched.
   */
  @Override
  public void injectMembers(GroupsFragment instance) {
    // Each line resolves one provider and assigns its result at once, so dependencies are created
    // one at a time in this sequence rather than all up front.
    injectItemsService(instance, itemsServiceProvider.get());
    injectGroupsService(instance, groupsServiceProvider.get());
    injectInstitutionNudgePresenter(instance, institutionNudgePresenterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
    injectKinesisBroadcaster(instance, kinesisBroadcasterProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
    // The activation and root user flow coordinators come from separate providers and land in
    // separate fields, so each can be bound independently.
    injectActivationFlowCoordinator(instance, activationFlowCoordinatorProvider.get());
    injectRootUserFlowCoordinator(instance, rootUserFlowCoordinatorProvider.get());
    injectCardActivationRepository(instance, cardActivationRepositoryProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPassIDNavigator(instance, passIDNavigatorProvider.get());
    injectViewTracker(instance, viewTrackerProvider.get());
    // This is the last assignment; once it returns, all sixteen fields hold values supplied by the
    // providers.
    injectMyOffersRepository(instance, myOffersRepositoryProvider.get());
  }

  /**
   * Each static setter is a single field assignment with no null check, so passing null clears
   * that field; a setter can be called alone to replace one dependency without touching the other
   * fifteen.
   */
  public static void injectItemsService(GroupsFragment instance, ItemsApi itemsService) {
    instance.itemsService = itemsService;
  }

  public static void injectGroupsService(GroupsFragment instance, GroupsApi groupsService) {
    instance.groupsService = groupsService;
  }

  /**
   * Although the presenter's type comes from the events package, it is injected into this groups
   * fragment through the same plain assignment as the others.
   */
  public static void injectInstitutionNudgePresenter(GroupsFragment instance,
      InstitutionNudgePresenter institutionNudgePresenter) {
    instance.institutionNudgePresenter = institutionNudgePresenter;
  }

  public static void injectRouter(GroupsFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectInteractionEventFactory(GroupsFragment instance,
      InteractionEventFactory interactionEventFactory) {
    instance.interactionEventFactory = interactionEventFactory;
  }

  public static void injectKinesisBroadcaster(GroupsFragment instance,
      KinesisBroadcaster kinesisBroadcaster) {
    instance.kinesisBroadcaster = kinesisBroadcaster;
  }

  public static void injectFirebaseAnalytics(GroupsFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectUserProfileRepository(GroupsFragment instance,
      UserProfileRepository userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }

  public static void injectActivationFlowCoordinator(GroupsFragment instance,
      ActivationFlowCoordinator activationFlowCoordinator) {
    instance.activationFlowCoordinator = activationFlowCoordinator;
  }

  public static void injectRootUserFlowCoordinator(GroupsFragment instance,
      RootUserFlowCoordinator rootUserFlowCoordinator) {
    instance.rootUserFlowCoordinator = rootUserFlowCoordinator;
  }

  public static void injectCardActivationRepository(GroupsFragment instance,
      CardActivationRepository cardActivationRepository) {
    instance.cardActivationRepository = cardActivationRepository;
  }

  public static void injectFeatureToggle(GroupsFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * The setter name drops the User prefix of its type: injectNavigator writes a UserNavigator into
   * the navigator field.
   */
  public static void injectNavigator(GroupsFragment instance, UserNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPassIDNavigator(GroupsFragment instance,
      PassIDNavigator passIDNavigator) {
    instance.passIDNavigator = passIDNavigator;
  }

  /**
   * Like every setter here, this overwrites any earlier value, so calling it after injectMembers
   * replaces the tracker the provider supplied.
   */
  public static void injectViewTracker(GroupsFragment instance, ViewTracker viewTracker) {
    instance.viewTracker = viewTracker;
  }

  public static void injectMyOffersRepository(GroupsFragment instance,
      MyOffersRepository myOffersRepository) {
    instance.myOffersRepository = myOffersRepository;
  }
}
