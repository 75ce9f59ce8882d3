/*
 * Dagger members injector for PaymentConfirmationActivity: injectMembers asks each provider once
 * and writes the value straight into the @Inject field of the same name (router, userNavigator,
 * passIDNavigator, presenter, localStorage, upsellCoordinator).
 */
package com.meltatro.student.ui.payment;

import com.meltatro.student.Router;
import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.ui.upsell.UpsellCoordinator;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentConfirmationActivity_MembersInjector implements MembersInjector<PaymentConfirmationActivity> {
  /**
   * The provider for the router. All six provider fields are final and are set only in the
   * constructor.
   */
  private final Provider<Router> routerProvider;

  private final Provider<UserNavigator> userNavigatorProvider;

  private final Provider<PassIDNavigator> passIDNavigatorProvider;

  /**
   * Supplies the PaymentConfirmationPresenter, whose Continue handler reloads the profile and
   * calls the payment coordinator.
   */
  private final Provider<PaymentConfirmationPresenter> presenterProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<UpsellCoordinator> upsellCoordinatorProvider;

  public PaymentConfirmationActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<UserNavigator> userNavigatorProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<PaymentConfirmationPresenter> presenterProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<UpsellCoordinator> upsellCoordinatorProvider) {
    // Only stores the providers; no value is requested until injectMembers runs.
    this.routerProvider = routerProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.passIDNavigatorProvider = passIDNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.localStorageProvider = localStorageProvider;
    this.upsellCoordinatorProvider = upsellCoordinatorProvider;
  }

  /**
   * A static factory taking the same six providers in the same order as the constructor. All six
   * types differ, so passing two providers in swapped positions would not compile.
   */
  public static MembersInjector<PaymentConfirmationActivity> create(Provider<Router> routerProvider,
      Provider<UserNavigator> userNavigatorProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<PaymentConfirmationPresenter> presenterProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<UpsellCoordinator> upsellCoordinatorProvider) {
    return new PaymentConfirmationActivity_MembersInjector(routerProvider, userNavigatorProvider, passIDNavigatorProvider, presenterProvider, localStorageProvider, upsellCoordinatorProvider);
  }

  @Override
  public void injectMembers(PaymentConfirmationActivity instance) {
    // Every call asks every provider again, so injecting the same activity twice replaces all six
    // fields with whatever the providers return at that time.
    injectRouter(instance, routerProvider.get());
    injectUserNavigator(instance, userNavigatorProvider.get());
    injectPassIDNavigator(instance, passIDNavigatorProvider.get());
    // The presenter is set fourth, after both navigators. Nothing here depends on that order,
    // because each setter touches only one field.
    injectPresenter(instance, presenterProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectUpsellCoordinator(instance, upsellCoordinatorProvider.get());
  }

  /**
   * The static setters let a caller fill one field directly, without a provider; none of them
   * checks for null.
   */
  public static void injectRouter(PaymentConfirmationActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectUserNavigator(PaymentConfirmationActivity instance,
      UserNavigator userNavigator) {
    instance.userNavigator = userNavigator;
  }

  public static void injectPassIDNavigator(PaymentConfirmationActivity instance,
      PassIDNavigator passIDNavigator) {
    instance.passIDNavigator = passIDNavigator;
  }

  public static void injectPresenter(PaymentConfirmationActivity instance,
      PaymentConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalStorage(PaymentConfirmationActivity instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectUpsellCoordinator(PaymentConfirmationActivity instance,
      UpsellCoordinator upsellCoordinator) {
    instance.upsellCoordinator = upsellCoordinator;
  }
}
