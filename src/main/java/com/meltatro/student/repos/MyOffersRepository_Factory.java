/*
 * Dagger factory for MyOffersRepository: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.repos;

import com.google.gson.Gson;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOffersRepository_Factory implements Factory<MyOffersRepository> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Gson> gsonProvider;

  public MyOffersRepository_Factory(Provider<LocalStorage> localStorageProvider,
      Provider<Gson> gsonProvider) {
    this.localStorageProvider = localStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MyOffersRepository get() {
    return newInstance(localStorageProvider.get(), gsonProvider.get());
  }

  public static MyOffersRepository_Factory create(Provider<LocalStorage> localStorageProvider,
      Provider<Gson> gsonProvider) {
    return new MyOffersRepository_Factory(localStorageProvider, gsonProvider);
  }

  public static MyOffersRepository newInstance(LocalStorage localStorage, Gson gson) {
    return new MyOffersRepository(localStorage, gson);
  }
}
