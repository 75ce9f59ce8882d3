/*
 * Dagger factory for CardStore: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.repos.stores;

import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardStore_Factory implements Factory<CardStore> {
  private final Provider<LocalStorage> localStorageProvider;

  public CardStore_Factory(Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public CardStore get() {
    return newInstance(localStorageProvider.get());
  }

  public static CardStore_Factory create(Provider<LocalStorage> localStorageProvider) {
    return new CardStore_Factory(localStorageProvider);
  }

  public static CardStore newInstance(LocalStorage localStorage) {
    return new CardStore(localStorage);
  }
}
