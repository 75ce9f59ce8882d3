/*
 * Dagger members injector for ActivateCardActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter, router,
 * navigator).
 */
package com.meltatro.student.ui.activation.activatecard;

import com.meltatro.student.Router;
import com.meltatro.student.coordinator.user.UserNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The constructor only stores the providers. Each injectMembers call asks them again, so whether
 * two activities get the same presenter, router or navigator depends only on the providers given
 * to create.
 */
public final class ActivateCardActivity_MembersInjector implements MembersInjector<ActivateCardActivity> {
  private final Provider<ActivateCardPresenter> presenterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<UserNavigator> navigatorProvider;

  public ActivateCardActivity_MembersInjector(Provider<ActivateCardPresenter> presenterProvider,
      Provider<Router> routerProvider, Provider<UserNavigator> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * create only wraps the providers; no value is produced until injectMembers runs.
   */
  public static MembersInjector<ActivateCardActivity> create(Provider<ActivateCardPresenter> presenterProvider,
      Provider<Router> routerProvider, Provider<UserNavigator> navigatorProvider) {
    return new ActivateCardActivity_MembersInjector(presenterProvider, routerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ActivateCardActivity instance) {
    // If one provider throws, the assignments after it do not run, and those fields stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * These static setters write a field directly, so the activity's fields must be visible from
   * this package and cannot be private. There is no null check, so a null argument is stored as it
   * is.
   */
  public static void injectPresenter(ActivateCardActivity instance,
      ActivateCardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(ActivateCardActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectNavigator(ActivateCardActivity instance, UserNavigator navigator) {
    instance.navigator = navigator;
  }
}
