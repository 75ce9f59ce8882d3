/*
 * Dagger members injector for WalletFragment: injectMembers asks each provider once and writes the
 * value straight into the @Inject field of the same name (router, presenter, localStorage).
 */
package com.meltatro.student.ui.wallet;

import com.meltatro.student.Router;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than the objects themselves, so every injectMembers call asks them again;
 * whether that hands back a new object or a shared one depends on how each provider is scoped.
 */
public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<WalletPresenter> presenterProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Only stores the three providers; nothing is fetched from them until injectMembers runs.
   */
  public WalletFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<WalletPresenter> presenterProvider, Provider<LocalStorage> localStorageProvider) {
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
    this.localStorageProvider = localStorageProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<WalletFragment> create(Provider<Router> routerProvider,
      Provider<WalletPresenter> presenterProvider, Provider<LocalStorage> localStorageProvider) {
    return new WalletFragment_MembersInjector(routerProvider, presenterProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // Each provider's get() happens here, once per field, in the order router, presenter,
    // localStorage.
    injectRouter(instance, routerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so that field must not be private and must be visible
   * from this package; the value is stored as given, with no null check, and the same holds for
   * the two setters below.
   */
  public static void injectRouter(WalletFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectPresenter(WalletFragment instance, WalletPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalStorage(WalletFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
