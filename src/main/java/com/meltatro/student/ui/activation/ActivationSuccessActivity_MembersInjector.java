/*
 * Dagger members injector for ActivationSuccessActivity. injectMembers reads the router, presenter
 * and user navigator providers once each and assigns the results through static inject methods
 * that write the activity's non-private fields directly.
 */
package com.meltatro.student.ui.activation;

import com.meltatro.student.Router;
import com.meltatro.student.coordinator.user.UserNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationSuccessActivity_MembersInjector
    implements MembersInjector<ActivationSuccessActivity> {
  private final Provider<Router> routerProvider;

  private final Provider<ActivationSuccessPresenter> presenterProvider;

  private final Provider<UserNavigator> navigatorProvider;

  public ActivationSuccessActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<ActivationSuccessPresenter> presenterProvider,
      Provider<UserNavigator> navigatorProvider) {
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ActivationSuccessActivity> create(
      Provider<Router> routerProvider, Provider<ActivationSuccessPresenter> presenterProvider,
      Provider<UserNavigator> navigatorProvider) {
    return new ActivationSuccessActivity_MembersInjector(routerProvider, presenterProvider, navigatorProvider);
  }

  /**
   * Runs in router, presenter, navigator order. Each call reads the providers again, so a repeated
   * call can swap in new instances.
   */
  @Override
  public void injectMembers(ActivationSuccessActivity instance) {
    injectRouter(instance, routerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Overwrites the field each time it is called, with no null check. Any caller can use this to
   * set the router alone.
   */
  public static void injectRouter(ActivationSuccessActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectPresenter(ActivationSuccessActivity instance,
      ActivationSuccessPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(ActivationSuccessActivity instance,
      UserNavigator navigator) {
    instance.navigator = navigator;
  }
}
