/*
 * Dagger members injector for CouponsFragment: injectMembers asks each provider once and writes
 * the value straight into the @Inject field of the same name (presenter, router, passIDNavigator,
 * viewTracker).
 */
package com.meltatro.student.ui.wallet.coupons;

import com.meltatro.student.Router;
import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.ui.viewtracker.ViewTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so each injectMembers call asks them again; whether the
 * presenter, navigator or tracker comes back new or shared depends on each provider's scope.
 */
public final class CouponsFragment_MembersInjector implements MembersInjector<CouponsFragment> {
  private final Provider<CouponsPresenter> presenterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PassIDNavigator> passIDNavigatorProvider;

  private final Provider<ViewTracker> viewTrackerProvider;

  /**
   * Only stores the four providers; nothing is fetched from them here.
   */
  public CouponsFragment_MembersInjector(Provider<CouponsPresenter> presenterProvider,
      Provider<Router> routerProvider, Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<ViewTracker> viewTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.passIDNavigatorProvider = passIDNavigatorProvider;
    this.viewTrackerProvider = viewTrackerProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<CouponsFragment> create(Provider<CouponsPresenter> presenterProvider,
      Provider<Router> routerProvider, Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<ViewTracker> viewTrackerProvider) {
    return new CouponsFragment_MembersInjector(presenterProvider, routerProvider, passIDNavigatorProvider, viewTrackerProvider);
  }

  @Override
  public void injectMembers(CouponsFragment instance) {
    // One get() per field, in the order presenter, router, passIDNavigator, viewTracker, all
    // before this method returns.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectPassIDNavigator(instance, passIDNavigatorProvider.get());
    injectViewTracker(instance, viewTrackerProvider.get());
  }

  /**
   * Assigns the field directly, so CouponsFragment must keep it visible from this package; the
   * value is stored as given, with no null check.
   */
  public static void injectPresenter(CouponsFragment instance, CouponsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(CouponsFragment instance, Router router) {
    instance.router = router;
  }

  /**
   * Takes the navigator as an argument, so a caller can set this one field without a provider; the
   * same holds for each static setter here.
   */
  public static void injectPassIDNavigator(CouponsFragment instance,
      PassIDNavigator passIDNavigator) {
    instance.passIDNavigator = passIDNavigator;
  }

  /**
   * Writes the field directly; a null argument is stored as it is.
   */
  public static void injectViewTracker(CouponsFragment instance, ViewTracker viewTracker) {
    instance.viewTracker = viewTracker;
  }
}
