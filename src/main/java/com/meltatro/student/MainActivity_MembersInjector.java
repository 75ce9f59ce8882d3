/*
 * Fills the dependency fields of a MainActivity from twelve Dagger providers. A caller builds one
 * injector through create, handing it one provider per dependency, and later calls injectMembers
 * with an activity. Each call asks every provider for its value once and writes that value
 * straight into the activity's matching field. The static per-field methods do the same single
 * assignment and can be used without an injector instance. The activity's fields must therefore be
 * visible to this package, and nothing here checks for null.
 */
package com.meltatro.student;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatro.student.coordinator.MainNavigator;
import com.meltatro.student.coordinator.appstart.DeepLinkCoordinator;
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.UnauthenticatedUserBroadcaster;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;
import com.meltatro.student.repos.IterableNotificationRepository;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The providers are kept instead of their values, so each injectMembers call asks them again.
   * Whether that yields a shared or a new object depends on how each binding is provided, not on
   * this class.
   */
  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  private final Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider;

  /**
   * The provider field is named for the repository role, and the activity field it feeds is
   * notificationRepository. The inject method uses that same short name.
   */
  private final Provider<IterableNotificationRepository> notificationRepositoryProvider;

  private final Provider<Router> routerProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  /**
   * Analytics is injected like any other dependency, so the activity uses whatever instance the
   * binding supplies rather than fetching one itself.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<InteractionEventFactory> interactionEventFactoryProvider;

  private final Provider<KinesisBroadcaster> kinesisBroadcasterProvider;

  private final Provider<UnauthenticatedUserBroadcaster> unauthenticatedUserBroadcasterProvider;

  private final Provider<CognitoUserPool> cognitoUserPoolProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs. A null provider is accepted here and fails only later, with a NullPointerException when
   * its get is called.
   */
  public MainActivity_MembersInjector(Provider<MainNavigator> mainNavigatorProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider,
      Provider<IterableNotificationRepository> notificationRepositoryProvider,
      Provider<Router> routerProvider, Provider<LocalStorage> localStorageProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider,
      Provider<UnauthenticatedUserBroadcaster> unauthenticatedUserBroadcasterProvider,
      Provider<CognitoUserPool> cognitoUserPoolProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    this.deepLinkCoordinatorProvider = deepLinkCoordinatorProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.routerProvider = routerProvider;
    this.localStorageProvider = localStorageProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.interactionEventFactoryProvider = interactionEventFactoryProvider;
    this.kinesisBroadcasterProvider = kinesisBroadcasterProvider;
    this.unauthenticatedUserBroadcasterProvider = unauthenticatedUserBroadcasterProvider;
    this.cognitoUserPoolProvider = cognitoUserPoolProvider;
  }

  /**
   * Static factory that forwards the twelve providers unchanged to the constructor; it adds no
   * caching or checking of its own.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider,
      Provider<IterableNotificationRepository> notificationRepositoryProvider,
      Provider<Router> routerProvider, Provider<LocalStorage> localStorageProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider,
      Provider<UnauthenticatedUserBroadcaster> unauthenticatedUserBroadcasterProvider,
      Provider<CognitoUserPool> cognitoUserPoolProvider) {
    return new MainActivity_MembersInjector(mainNavigatorProvider, onboardingNavigatorProvider, deepLinkCoordinatorProvider, notificationRepositoryProvider, routerProvider, localStorageProvider, inAppWebLauncherProvider, firebaseAnalyticsProvider, interactionEventFactoryProvider, kinesisBroadcasterProvider, unauthenticatedUserBroadcasterProvider, cognitoUserPoolProvider);
  }

  /**
   * Resolves and assigns the dependencies in a fixed order, main navigator first and Cognito user
   * pool last. If one provider's get throws, the fields before it are already set and those after
   * it keep their old values, so the activity is left partly injected.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectMainNavigator(instance, mainNavigatorProvider.get());
    injectOnboardingNavigator(instance, onboardingNavigatorProvider.get());
    injectDeepLinkCoordinator(instance, deepLinkCoordinatorProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
    injectKinesisBroadcaster(instance, kinesisBroadcasterProvider.get());
    injectUnauthenticatedUserBroadcaster(instance, unauthenticatedUserBroadcasterProvider.get());
    injectCognitoUserPool(instance, cognitoUserPoolProvider.get());
  }

  /**
   * Writes one field directly, overwriting any earlier value, and stores a null argument as is.
   * Every static inject method below follows the same pattern.
   */
  public static void injectMainNavigator(MainActivity instance, MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  public static void injectOnboardingNavigator(MainActivity instance,
      OnboardingNavigator onboardingNavigator) {
    instance.onboardingNavigator = onboardingNavigator;
  }

  public static void injectDeepLinkCoordinator(MainActivity instance,
      DeepLinkCoordinator deepLinkCoordinator) {
    instance.deepLinkCoordinator = deepLinkCoordinator;
  }

  public static void injectNotificationRepository(MainActivity instance,
      IterableNotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  /**
   * Router has no import, so it resolves to a type in this same package.
   */
  public static void injectRouter(MainActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalStorage(MainActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectInAppWebLauncher(MainActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }

  public static void injectFirebaseAnalytics(MainActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectInteractionEventFactory(MainActivity instance,
      InteractionEventFactory interactionEventFactory) {
    instance.interactionEventFactory = interactionEventFactory;
  }

  public static void injectKinesisBroadcaster(MainActivity instance,
      KinesisBroadcaster kinesisBroadcaster) {
    instance.kinesisBroadcaster = kinesisBroadcaster;
  }

  public static void injectUnauthenticatedUserBroadcaster(MainActivity instance,
      UnauthenticatedUserBroadcaster unauthenticatedUserBroadcaster) {
    instance.unauthenticatedUserBroadcaster = unauthenticatedUserBroadcaster;
  }

  /**
   * This is the last field injectMembers fills. Calling this method alone replaces the user pool
   * on an already injected activity without touching the other eleven fields.
   */
  public static void injectCognitoUserPool(MainActivity instance, CognitoUserPool cognitoUserPool) {
    instance.cognitoUserPool = cognitoUserPool;
  }
}
