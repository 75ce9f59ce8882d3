/*
 * Dagger members injector for MembershipsCartActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter, router).
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.cart;

import com.meltatro.student.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers; no dependency is resolved until injectMembers runs, so building the
 * injector creates no presenter or router.
 */
public final class MembershipsCartActivity_MembersInjector implements MembersInjector<MembershipsCartActivity> {
  private final Provider<MembershipsCartPresenter> presenterProvider;

  private final Provider<Router> routerProvider;

  public MembershipsCartActivity_MembersInjector(Provider<MembershipsCartPresenter> presenterProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MembershipsCartActivity> create(Provider<MembershipsCartPresenter> presenterProvider,
      Provider<Router> routerProvider) {
    return new MembershipsCartActivity_MembersInjector(presenterProvider, routerProvider);
  }

  /**
   * Presenter is written before router, and get() is called on each injection, so whether two
   * activities share an instance depends on each provider, not on this class.
   */
  @Override
  public void injectMembers(MembershipsCartActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static so a caller can set this one field without building an injector; it writes whatever it
   * is given with no check, and the direct write compiles only because the field is not private.
   */
  public static void injectPresenter(MembershipsCartActivity instance,
      MembershipsCartPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(MembershipsCartActivity instance, Router router) {
    instance.router = router;
  }
}
