/*
 * Dagger members injector for DebugMenuFragment: injectMembers asks each provider once and writes
 * the value straight into the @Inject field of the same name (localStorage, router).
 */
package com.meltatro.student.ui.settings.debug;

import com.meltatro.student.Router;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps the two providers rather than their values, so every injectMembers call asks them anew.
 */
public final class DebugMenuFragment_MembersInjector implements MembersInjector<DebugMenuFragment> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Router> routerProvider;

  public DebugMenuFragment_MembersInjector(Provider<LocalStorage> localStorageProvider,
      Provider<Router> routerProvider) {
    this.localStorageProvider = localStorageProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Builds a new injector from the two providers on every call; nothing is cached here.
   */
  public static MembersInjector<DebugMenuFragment> create(Provider<LocalStorage> localStorageProvider,
      Provider<Router> routerProvider) {
    return new DebugMenuFragment_MembersInjector(localStorageProvider, routerProvider);
  }

  @Override
  public void injectMembers(DebugMenuFragment instance) {
    // Local storage is set before the router, each from its own get().
    injectLocalStorage(instance, localStorageProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The field is written directly, which requires localStorage to be reachable from this
   * same-package class. Callers with a ready value can use this without a provider.
   */
  public static void injectLocalStorage(DebugMenuFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectRouter(DebugMenuFragment instance, Router router) {
    instance.router = router;
  }
}
