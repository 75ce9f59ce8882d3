/*
 * Dagger factory for AppModule.cardProductionStore: get() asks each provider for an argument and
 * returns what the module method builds; the static cardProductionStore can be called with values
 * at hand.
 */
package com.meltatro.student.di.module;

import com.google.gson.Gson;
import com.meltatro.student.sharedprefs.CardProductionStore;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger holds this factory and calls get() whenever a CardProductionStore is needed. Without a
 * scope around it in the component, each call builds a new store from fresh LocalStorage and Gson
 * values.
 */
public final class AppModule_CardProductionStoreFactory implements Factory<CardProductionStore> {
  private final AppModule module;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_CardProductionStoreFactory(AppModule module,
      Provider<LocalStorage> localStorageProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.localStorageProvider = localStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CardProductionStore get() {
    // The two providers are asked in the order of the module method's parameters, LocalStorage
    // first and Gson second.
    return cardProductionStore(module, localStorageProvider.get(), gsonProvider.get());
  }

  public static AppModule_CardProductionStoreFactory create(AppModule module,
      Provider<LocalStorage> localStorageProvider, Provider<Gson> gsonProvider) {
    return new AppModule_CardProductionStoreFactory(module, localStorageProvider, gsonProvider);
  }

  public static CardProductionStore cardProductionStore(AppModule instance,
      LocalStorage localStorage, Gson gson) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing the
    // null on to the object being injected.
    return Preconditions.checkNotNullFromProvides(instance.cardProductionStore(localStorage, gson));
  }
}
