/*
 * Dagger factory for LocalStorage: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.utils.localstorage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalStorage_Factory implements Factory<LocalStorage> {
  private final Provider<Context> contextProvider;

  public LocalStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalStorage get() {
    return newInstance(contextProvider.get());
  }

  public static LocalStorage_Factory create(Provider<Context> contextProvider) {
    return new LocalStorage_Factory(contextProvider);
  }

  public static LocalStorage newInstance(Context context) {
    return new LocalStorage(context);
  }
}
