/*
 * Dagger factory for AppModule.provideSearchStore: get() asks each provider for an argument and
 * returns what the module method builds; the static provideSearchStore can be called with values
 * at hand.
 */
package com.meltatro.student.di.module;

import com.google.gson.Gson;
import com.meltatro.student.sharedprefs.SearchStore;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stores no SearchStore itself; whether callers get one shared store or a new one per request
 * depends on what the module method returns or on what wraps this factory.
 */
public final class AppModule_ProvideSearchStoreFactory implements Factory<SearchStore> {
  private final AppModule module;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Arguments are kept as given and first used when get() runs, so constructing the factory has no
   * side effects on storage or Gson.
   */
  public AppModule_ProvideSearchStoreFactory(AppModule module,
      Provider<LocalStorage> localStorageProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.localStorageProvider = localStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchStore get() {
    // LocalStorage is obtained before Gson, in argument order, and both are fetched again on every
    // call rather than captured once.
    return provideSearchStore(module, localStorageProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideSearchStoreFactory create(AppModule module,
      Provider<LocalStorage> localStorageProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideSearchStoreFactory(module, localStorageProvider, gsonProvider);
  }

  public static SearchStore provideSearchStore(AppModule instance, LocalStorage localStorage,
      Gson gson) {
    // Passing null from the module method fails fast with a NullPointerException, so code
    // receiving a SearchStore can rely on it being non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchStore(localStorage, gson));
  }
}
