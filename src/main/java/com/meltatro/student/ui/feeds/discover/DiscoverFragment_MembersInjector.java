/*
 * Dagger members injector for DiscoverFragment: injectMembers asks each provider once and writes
 * the value straight into the @Inject field of the same name (presenter, router, localStorage,
 * repository, userPool).
 */
package com.meltatro.student.ui.feeds.discover;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.meltatro.student.Router;
import com.meltatro.student.repos.IterableNotificationRepository;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field of DiscoverFragment and asks them only when injectMembers
 * runs, so building it resolves nothing.
 */
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<DiscoverPresenter> presenterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<IterableNotificationRepository> repositoryProvider;

  private final Provider<CognitoUserPool> userPoolProvider;

  /**
   * Stores the providers in the order presenter, router, localStorage, repository, userPool;
   * create takes the same order and only calls this constructor.
   */
  public DiscoverFragment_MembersInjector(Provider<DiscoverPresenter> presenterProvider,
      Provider<Router> routerProvider, Provider<LocalStorage> localStorageProvider,
      Provider<IterableNotificationRepository> repositoryProvider,
      Provider<CognitoUserPool> userPoolProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.localStorageProvider = localStorageProvider;
    this.repositoryProvider = repositoryProvider;
    this.userPoolProvider = userPoolProvider;
  }

  public static MembersInjector<DiscoverFragment> create(Provider<DiscoverPresenter> presenterProvider,
      Provider<Router> routerProvider, Provider<LocalStorage> localStorageProvider,
      Provider<IterableNotificationRepository> repositoryProvider,
      Provider<CognitoUserPool> userPoolProvider) {
    return new DiscoverFragment_MembersInjector(presenterProvider, routerProvider, localStorageProvider, repositoryProvider, userPoolProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    // Each get() runs just before its field is written, so a provider that throws leaves that
    // field and every later one unset; whether a value is shared with other users depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectUserPool(instance, userPoolProvider.get());
  }

  /**
   * Also usable alone to set one field with a value of the caller's choice; the plain assignment
   * needs the field visible from this package and stores null without complaint.
   */
  public static void injectPresenter(DiscoverFragment instance, DiscoverPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(DiscoverFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalStorage(DiscoverFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectRepository(DiscoverFragment instance,
      IterableNotificationRepository repository) {
    instance.repository = repository;
  }

  /**
   * Calling this again after injectMembers replaces the injected CognitoUserPool.
   */
  public static void injectUserPool(DiscoverFragment instance, CognitoUserPool userPool) {
    instance.userPool = userPool;
  }
}
