/*
 * Dagger members injector for UpsellPassIdActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter, userNavigator).
 */
package com.meltatro.student.ui.upsell;

import com.meltatro.student.coordinator.user.UserNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps the presenter and user navigator providers. Values are fetched only when injectMembers
 * runs.
 */
public final class UpsellPassIdActivity_MembersInjector implements MembersInjector<UpsellPassIdActivity> {
  private final Provider<UpsellPassIdPresenter> presenterProvider;

  private final Provider<UserNavigator> userNavigatorProvider;

  /**
   * The presenter provider is stored first and the navigator provider second; create keeps that
   * order.
   */
  public UpsellPassIdActivity_MembersInjector(Provider<UpsellPassIdPresenter> presenterProvider,
      Provider<UserNavigator> userNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.userNavigatorProvider = userNavigatorProvider;
  }

  /**
   * Returns a new injector each time it is called.
   */
  public static MembersInjector<UpsellPassIdActivity> create(Provider<UpsellPassIdPresenter> presenterProvider,
      Provider<UserNavigator> userNavigatorProvider) {
    return new UpsellPassIdActivity_MembersInjector(presenterProvider, userNavigatorProvider);
  }

  @Override
  public void injectMembers(UpsellPassIdActivity instance) {
    // The presenter is set before the navigator, each from a separate get().
    injectPresenter(instance, presenterProvider.get());
    injectUserNavigator(instance, userNavigatorProvider.get());
  }

  /**
   * Direct assignment requires presenter to be visible to this same-package class. A ready
   * presenter can be set without a provider.
   */
  public static void injectPresenter(UpsellPassIdActivity instance,
      UpsellPassIdPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserNavigator(UpsellPassIdActivity instance,
      UserNavigator userNavigator) {
    instance.userNavigator = userNavigator;
  }
}
