/*
 * Dagger members injector for CardProductionOrderSummaryActivity: injectMembers asks each provider
 * once and writes the value straight into the @Inject field of the same name (cardProductionStore,
 * userNavigator, presenter, logger, inAppWebLauncher, paymentCoordinator, firebaseAnalytics,
 * localStorage).
 */
package com.meltatro.student.ui.payment.cardproduction.ordersummary;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatro.student.coordinator.payment.PaymentCoordinator;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.sharedprefs.CardProductionStore;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;
import com.meltatro.student.utils.MeltatroLogger;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns eight fields of CardProductionOrderSummaryActivity as instance.field, so each must stay
 * visible to this class in the same package.
 */
public final class CardProductionOrderSummaryActivity_MembersInjector implements MembersInjector<CardProductionOrderSummaryActivity> {
  /**
   * There is one final provider per injected field, so the injector cannot be pointed at other
   * providers after it is built.
   */
  private final Provider<CardProductionStore> cardProductionStoreProvider;

  private final Provider<UserNavigator> userNavigatorProvider;

  private final Provider<CardProductionOrderSummaryPresenter> presenterProvider;

  private final Provider<MeltatroLogger> loggerProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  private final Provider<PaymentCoordinator> paymentCoordinatorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Stores all eight providers without calling any of them. Each parameter type differs from the
   * others, so a wrong argument order is a compile error rather than a swapped field.
   */
  public CardProductionOrderSummaryActivity_MembersInjector(Provider<CardProductionStore> cardProductionStoreProvider,
      Provider<UserNavigator> userNavigatorProvider,
      Provider<CardProductionOrderSummaryPresenter> presenterProvider,
      Provider<MeltatroLogger> loggerProvider, Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<PaymentCoordinator> paymentCoordinatorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.cardProductionStoreProvider = cardProductionStoreProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.loggerProvider = loggerProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
    this.paymentCoordinatorProvider = paymentCoordinatorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localStorageProvider = localStorageProvider;
  }

  /**
   * Static factory with the constructor's parameter order, returning the injector as
   * MembersInjector.
   */
  public static MembersInjector<CardProductionOrderSummaryActivity> create(Provider<CardProductionStore> cardProductionStoreProvider,
      Provider<UserNavigator> userNavigatorProvider,
      Provider<CardProductionOrderSummaryPresenter> presenterProvider,
      Provider<MeltatroLogger> loggerProvider, Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<PaymentCoordinator> paymentCoordinatorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new CardProductionOrderSummaryActivity_MembersInjector(cardProductionStoreProvider, userNavigatorProvider, presenterProvider, loggerProvider, inAppWebLauncherProvider, paymentCoordinatorProvider, firebaseAnalyticsProvider, localStorageProvider);
  }

  /**
   * Fills the fields from cardProductionStore to localStorage. The inject methods only write and
   * never read another field, so the order matters only when a provider throws: earlier fields are
   * then set and later ones stay unset.
   */
  @Override
  public void injectMembers(CardProductionOrderSummaryActivity instance) {
    // The instance is first touched after this provider's get() returns. A null instance therefore
    // fails with NullPointerException only after that provider has run.
    injectCardProductionStore(instance, cardProductionStoreProvider.get());
    injectUserNavigator(instance, userNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
    injectPaymentCoordinator(instance, paymentCoordinatorProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  /**
   * Each static inject method writes exactly one field and needs no provider. A null argument is
   * stored as null.
   */
  public static void injectCardProductionStore(CardProductionOrderSummaryActivity instance,
      CardProductionStore cardProductionStore) {
    instance.cardProductionStore = cardProductionStore;
  }

  /**
   * Both the field and the setter are named userNavigator here, where the other card production
   * injectors use navigator. The name must match the activity's field exactly.
   */
  public static void injectUserNavigator(CardProductionOrderSummaryActivity instance,
      UserNavigator userNavigator) {
    instance.userNavigator = userNavigator;
  }

  public static void injectPresenter(CardProductionOrderSummaryActivity instance,
      CardProductionOrderSummaryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLogger(CardProductionOrderSummaryActivity instance,
      MeltatroLogger logger) {
    instance.logger = logger;
  }

  public static void injectInAppWebLauncher(CardProductionOrderSummaryActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }

  public static void injectPaymentCoordinator(CardProductionOrderSummaryActivity instance,
      PaymentCoordinator paymentCoordinator) {
    instance.paymentCoordinator = paymentCoordinator;
  }

  /**
   * Stores the FirebaseAnalytics instance as it is given. This class neither creates nor
   * configures it.
   */
  public static void injectFirebaseAnalytics(CardProductionOrderSummaryActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectLocalStorage(CardProductionOrderSummaryActivity instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
