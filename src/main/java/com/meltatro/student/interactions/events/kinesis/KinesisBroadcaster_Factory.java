/*
 * Dagger factory for KinesisBroadcaster: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.interactions.events.kinesis;

import android.content.Context;

import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KinesisBroadcaster_Factory implements Factory<KinesisBroadcaster> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public KinesisBroadcaster_Factory(Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public KinesisBroadcaster get() {
    return newInstance(contextProvider.get(), localStorageProvider.get());
  }

  public static KinesisBroadcaster_Factory create(Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new KinesisBroadcaster_Factory(contextProvider, localStorageProvider);
  }

  public static KinesisBroadcaster newInstance(Context context, LocalStorage localStorage) {
    return new KinesisBroadcaster(context, localStorage);
  }
}
