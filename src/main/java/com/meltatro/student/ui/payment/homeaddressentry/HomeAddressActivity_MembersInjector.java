/*
 * Dagger members injector for HomeAddressActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter, router,
 * userNavigator, cardProductionStore).
 */
package com.meltatro.student.ui.payment.homeaddressentry;

import com.meltatro.student.Router;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.sharedprefs.CardProductionStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one provider per injected field of the address activity and asks none of them until
 * injectMembers runs. Each injection run calls get() again, so whether the presenter, router,
 * navigator or store is shared depends on how its binding is scoped.
 */
public final class HomeAddressActivity_MembersInjector implements MembersInjector<HomeAddressActivity> {
  private final Provider<HomeAddressEntryPresenter> presenterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<UserNavigator> userNavigatorProvider;

  private final Provider<CardProductionStore> cardProductionStoreProvider;

  public HomeAddressActivity_MembersInjector(Provider<HomeAddressEntryPresenter> presenterProvider,
      Provider<Router> routerProvider, Provider<UserNavigator> userNavigatorProvider,
      Provider<CardProductionStore> cardProductionStoreProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.cardProductionStoreProvider = cardProductionStoreProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the argument order must match
   * presenter, router, navigator, store.
   */
  public static MembersInjector<HomeAddressActivity> create(Provider<HomeAddressEntryPresenter> presenterProvider,
      Provider<Router> routerProvider, Provider<UserNavigator> userNavigatorProvider,
      Provider<CardProductionStore> cardProductionStoreProvider) {
    return new HomeAddressActivity_MembersInjector(presenterProvider, routerProvider, userNavigatorProvider, cardProductionStoreProvider);
  }

  @Override
  public void injectMembers(HomeAddressActivity instance) {
    // Fields are filled in order: presenter, router, navigator, card production store. If a get()
    // throws, the fields before it are already set and the ones after it stay untouched.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectUserNavigator(instance, userNavigatorProvider.get());
    injectCardProductionStore(instance, cardProductionStoreProvider.get());
  }

  /**
   * Public and static, so a caller with a ready value can set the field directly. The activity's
   * field must be non-private and visible from this package for the assignment to compile.
   */
  public static void injectPresenter(HomeAddressActivity instance,
      HomeAddressEntryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(HomeAddressActivity instance, Router router) {
    // Plain assignment with no null check, so a null router is stored as it is.
    instance.router = router;
  }

  public static void injectUserNavigator(HomeAddressActivity instance,
      UserNavigator userNavigator) {
    instance.userNavigator = userNavigator;
  }

  public static void injectCardProductionStore(HomeAddressActivity instance,
      CardProductionStore cardProductionStore) {
    // Replaces any store already in the field, so a later call overrides the injected instance.
    instance.cardProductionStore = cardProductionStore;
  }
}
