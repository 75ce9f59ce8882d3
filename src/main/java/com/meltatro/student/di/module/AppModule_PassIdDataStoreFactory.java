/*
 * Dagger factory for AppModule.passIdDataStore: get() asks each provider for an argument and
 * returns what the module method builds; the static passIdDataStore can be called with values at
 * hand.
 */
package com.meltatro.student.di.module;

import com.google.gson.Gson;
import com.meltatro.student.sharedprefs.PassIdDataStore;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no built instance between calls: each get() runs the module method again, so this class
 * alone does not make callers share one PassIdDataStore.
 */
public final class AppModule_PassIdDataStoreFactory implements Factory<PassIdDataStore> {
  private final AppModule module;

  /**
   * Asked again on every get() call rather than once here, so each build receives whatever
   * LocalStorage this provider hands out at that moment.
   */
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_PassIdDataStoreFactory(AppModule module,
      Provider<LocalStorage> localStorageProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.localStorageProvider = localStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PassIdDataStore get() {
    // Java evaluates arguments left to right, so LocalStorage is fetched before Gson, and a
    // provider that throws stops the call before the module method runs.
    return passIdDataStore(module, localStorageProvider.get(), gsonProvider.get());
  }

  public static AppModule_PassIdDataStoreFactory create(AppModule module,
      Provider<LocalStorage> localStorageProvider, Provider<Gson> gsonProvider) {
    return new AppModule_PassIdDataStoreFactory(module, localStorageProvider, gsonProvider);
  }

  public static PassIdDataStore passIdDataStore(AppModule instance, LocalStorage localStorage,
      Gson gson) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null store never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.passIdDataStore(localStorage, gson));
  }
}
