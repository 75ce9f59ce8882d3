/*
 * Dagger factory for PassIdUpsellHelper: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.utils.helper;

import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassIdUpsellHelper_Factory implements Factory<PassIdUpsellHelper> {
  private final Provider<LocalStorage> localStorageProvider;

  public PassIdUpsellHelper_Factory(Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public PassIdUpsellHelper get() {
    return newInstance(localStorageProvider.get());
  }

  public static PassIdUpsellHelper_Factory create(Provider<LocalStorage> localStorageProvider) {
    return new PassIdUpsellHelper_Factory(localStorageProvider);
  }

  public static PassIdUpsellHelper newInstance(LocalStorage localStorage) {
    return new PassIdUpsellHelper(localStorage);
  }
}
