/*
 * Dagger members injector for MyOffersFragment: injectMembers asks each provider once and writes
 * the value straight into the @Inject field of the same name (router, myOffersPresenter).
 */
package com.meltatro.student.ui.myoffers;

import com.meltatro.student.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps a router provider and a presenter provider for MyOffersFragment. The constructor only
 * stores them, so neither object is built before injectMembers runs.
 */
public final class MyOffersFragment_MembersInjector implements MembersInjector<MyOffersFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<MyOffersPresenter> myOffersPresenterProvider;

  public MyOffersFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<MyOffersPresenter> myOffersPresenterProvider) {
    this.routerProvider = routerProvider;
    this.myOffersPresenterProvider = myOffersPresenterProvider;
  }

  /**
   * Static factory matching the constructor's parameter order.
   */
  public static MembersInjector<MyOffersFragment> create(Provider<Router> routerProvider,
      Provider<MyOffersPresenter> myOffersPresenterProvider) {
    return new MyOffersFragment_MembersInjector(routerProvider, myOffersPresenterProvider);
  }

  @Override
  public void injectMembers(MyOffersFragment instance) {
    // The router is written before the presenter. A provider that throws leaves the fields above
    // it set and those below untouched.
    injectRouter(instance, routerProvider.get());
    injectMyOffersPresenter(instance, myOffersPresenterProvider.get());
  }

  /**
   * Can be used without the injector to place a ready value, and null is stored as given. A null
   * instance throws NullPointerException at the assignment.
   */
  public static void injectRouter(MyOffersFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectMyOffersPresenter(MyOffersFragment instance,
      MyOffersPresenter myOffersPresenter) {
    instance.myOffersPresenter = myOffersPresenter;
  }
}
